/*
 * Gives every home-screen test a reset wallet, account imports done through the restore view
 * model, and an app started from its splash screen. Views are then read straight from their
 * bindings. Helpers compute expected balances from the node and turn RecyclerViews into lists of
 * rows.
 */
package com.zaldeto.home

import android.view.View
import android.view.View.MeasureSpec
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.AppTest
import com.zaldeto.Chain
import com.zaldeto.wallet.WalletApp
import com.zaldeto.wallet.entities.AccountType
import com.zaldeto.wallet.ui.balance.BalanceCoinListFragment
import com.zaldeto.wallet.ui.balance.BalanceFragment
import com.zaldeto.wallet.ui.importaccount.RestoreBlockchainsModule
import com.zaldeto.wallet.ui.importaccount.RestoreBlockchainsViewModel
import com.zaldeto.web3.BJWalletMainActivity
import com.zaldeto.web3.SplashActivity
import io.taldano.marketkit.models.BlockchainType
import java.math.BigDecimal
import java.math.BigInteger
import org.junit.Before
import org.robolectric.Robolectric
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.tx.RawTransactionManager

/** The wallet home, started as the app starts, with accounts imported as the import screen does, on ganache. */
abstract class HomeTest : AppTest() {

    companion object {
        const val BTC_ADDRESS = "1LqBGSKuX5yYUonjxT5qGfpUsXKYYWeabA"
        /** The test ERC-20 ("Test Token", TT), at the address the API server's token list names. */
        val TOKEN: String by lazy {
            // Lazy, so the token is deployed once, at first use; check throws
            // IllegalStateException if it lands at any other address, which fails every test that
            // needs it.
            Chain.deployToken(2, "Test Token", "TT", 18, BigInteger.TEN.pow(24))
                .also { check(it == "0x634416d63d37f7f296511ad90532a2f36e7fcf45") }
        }
    }

    /**
     * Set by openHome; reading it before then throws.
     */
    lateinit var main: BJWalletMainActivity

    @Before
    fun freshWallet() = resetWallet()

    /** Imports [type] (default Chain.MNEMONIC) with the native coins of [chains]; it becomes the active account. */
    fun import(
        type: AccountType = AccountType.Mnemonic(Chain.MNEMONIC.split(" "), ""),
        vararg chains: BlockchainType = arrayOf(BlockchainType.Ethereum)
    ) {
        val viewModel = RestoreBlockchainsModule.Factory(WalletApp.accountFactory.nextAccountName, type)
            .create(RestoreBlockchainsViewModel::class.java)
        // Enables only the items whose type is among the chains, so onRestore runs with exactly
        // those coins.
        viewModel.viewItemsLiveData.value!!.filter { it.type in chains }.forEach { viewModel.enable(it) }
        viewModel.onRestore()
    }

    /** Starts the app, which opens its main screen, and returns the assets tab. */
    fun openHome(): BalanceFragment {
        // The splash screen starts the main activity itself; follow builds that activity, and idle
        // lets its fragments attach before the lookup, where single() requires exactly one
        // BalanceFragment.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        main = follow()
        idle()
        return main.supportFragmentManager.fragments.filterIsInstance<BalanceFragment>().single()
    }

    /**
     * Converts wei to ether through scale 18, so 1500000000000000000 wei becomes 1.5.
     */
    fun eth(address: String) = BigDecimal(Chain.ethBalance(address), 18)

    fun fiat(symbol: String, value: BigDecimal) = WalletApp.numberFormatter.formatFiatFull(value, symbol)

    fun BalanceFragment.total() = mBinding.tvAllWallet.text.toString()

    fun BalanceFragment.coinRows() = rows((fragments[0] as BalanceCoinListFragment).mBinding.rvList)

    /** The rows a RecyclerView shows, laid out on a phone-sized screen. */
    fun rows(list: RecyclerView): List<View> {
        // RecyclerView binds its rows only during layout, so it is measured and laid out at 1080
        // by 4000 here; rows below that height are not returned.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.children.toList()
    }

    fun sendToken(to: String, amount: Long) {
        // Amounts are whole tokens at 18 decimals, so 250 becomes 250 times 10^18 base units in
        // the transfer call.
        val data = FunctionEncoder.encode(Function("transfer", listOf(Address(to), Uint256(BigInteger.TEN.pow(18) * amount.toBigInteger())), listOf()))
        // Signed by account 2 for chain id 1337, with a 20 gwei gas price, a gas limit of 100000
        // and no ether value.
        RawTransactionManager(Chain.web3j, Chain.credentials(2), 1337)
            .sendTransaction(BigInteger.valueOf(20_000_000_000), BigInteger.valueOf(100_000), TOKEN, data, BigInteger.ZERO)
    }
}
