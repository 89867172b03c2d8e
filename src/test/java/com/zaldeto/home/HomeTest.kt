package com.zaldeto.home

import com.zaldeto.AppTest
import com.zaldeto.Chain
import com.zaldeto.wallet.WalletApp
import com.zaldeto.wallet.entities.AccountType
import com.zaldeto.wallet.ui.balance.BalanceFragment
import com.zaldeto.wallet.ui.importaccount.RestoreBlockchainsModule
import com.zaldeto.wallet.ui.importaccount.RestoreBlockchainsViewModel
import com.zaldeto.web3.BJWalletMainActivity
import com.zaldeto.web3.SplashActivity
import io.taldano.marketkit.models.BlockchainType
import org.junit.Before
import org.robolectric.Robolectric

/** The wallet home with accounts imported as the import screen does, against ganache. */
abstract class HomeTest : AppTest() {

    @Before
    fun freshWallet() {
        Chain.url
        WalletApp.appDatabase.clearAllTables()
        WalletApp.init()
    }

    /** Imports [type] (default: Chain.MNEMONIC) with the native coins of [chains] and makes it active. */
    fun import(
        type: AccountType = AccountType.Mnemonic(Chain.MNEMONIC.split(" "), ""),
        vararg chains: BlockchainType = arrayOf(BlockchainType.Ethereum)
    ) {
        val factory = RestoreBlockchainsModule.Factory(WalletApp.accountFactory.nextAccountName, type)
        val viewModel = factory.create(RestoreBlockchainsViewModel::class.java)
        viewModel.viewItemsLiveData.value!!.filter { it.type in chains }.forEach { viewModel.enable(it) }
        viewModel.onRestore()
    }

    /** Starts the app, which opens its main screen, and returns the assets tab. */
    fun openHome(): BalanceFragment {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val main = follow<BJWalletMainActivity>()
        idle()
        return main.supportFragmentManager.fragments.filterIsInstance<BalanceFragment>().single()
    }

    fun waitUntil(timeoutMs: Long = 20_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            idle()
            Thread.sleep(50)
        }
    }
}
