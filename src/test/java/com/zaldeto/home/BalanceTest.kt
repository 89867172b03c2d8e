/*
 * Checks what the home screen shows for imported accounts: fiat totals, the hide toggle, the chain
 * filter, wallet switching, token removal and pull-to-refresh. Totals are compared as exact
 * formatted strings built from the node's balance times a fixed rate, so these rates must equal
 * the ones the app receives. Every check polls with waitUntil because balances and prices arrive
 * asynchronously.
 */
package com.zaldeto.home

import android.content.DialogInterface
import com.zaldeto.Chain
import com.zaldeto.wallet.R
import com.zaldeto.wallet.WalletApp
import com.zaldeto.wallet.entities.AccountType
import com.zaldeto.wallet.entities.Wallet
import com.zaldeto.wallet.ui.enablecoin.configured
import com.zaldeto.web3.mine.MineFragment
import com.zaldeto.web3.setting.SelectCurrencyActivity
import io.taldano.bitcoinkit.BitcoinLedger
import io.taldano.marketkit.models.BlockchainType
import io.taldano.marketkit.models.TokenQuery
import io.taldano.marketkit.models.TokenType
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowAlertDialog

class BalanceTest : HomeTest() {

    /**
     * Rates per ETH in yuan and in dollars; each expected total is balance times rate, formatted
     * as full fiat.
     */
    private val ethCny = BigDecimal("25344.86")
    private val ethUsd = BigDecimal("3520.12")

    @Test
    fun fundedAccountShowsItsEthBalanceInCnyThenInUsd() {
        import()
        val home = openHome()
        val eth = eth(Chain.ADDRESS)
        waitUntil { home.total() == fiat("¥", eth * ethCny) }
        assertEquals("钱包 1", home.mBinding.tvAccountName.text.toString())
        assertEquals(Chain.ADDRESS, home.mBinding.tvWalletAddress.text.toString())
        waitUntil { home.coinRows().single().texts().contains("ETH") }

        // Tab 2 holds MineFragment; idling lets it attach before its price row opens the currency
        // screen, where the dollar row switches the currency.
        main.onTabSelect(2)
        idle()
        main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().mBinding.clPrice.performClick()
        follow<SelectCurrencyActivity>().mBinding.llUs.performClick()
        waitUntil { home.total() == fiat("$", eth * ethUsd) }
    }

    @Test
    fun hideShowsStarsUntilShownAgain() {
        import()
        val home = openHome()
        val total = fiat("¥", eth(Chain.ADDRESS) * ethCny)
        waitUntil { home.total() == total }
        home.mBinding.ibShow.performClick()
        // Hidden totals read as stars, and the toggle is no longer selected.
        waitUntil { home.total() == "*****" }
        assertFalse(home.mBinding.ibShow.isSelected)
        click(home.mBinding.ibShow)
        waitUntil { home.total() == total }
    }

    @Test
    fun chainFilterShowsOnlyTheChosenChainsCoins() {
        // 50,000,000 satoshis is 0.5 BTC, the amount the BTC row must show.
        BitcoinLedger.seed(BTC_ADDRESS, 50_000_000)
        import(chains = arrayOf(BlockchainType.Ethereum, BlockchainType.Bitcoin))
        val home = openHome()
        // With both chains imported, home starts on Bitcoin and shows only its coin.
        waitUntil { home.coinRows().single().texts().let { "BTC" in it && "0.5" in it } }
        assertEquals("Bitcoin", home.mBinding.tvCoinChain.text.toString())

        home.mBinding.rlTitle.performClick()
        // Row 1 of the chain list is Ethereum, which swaps the list and the shown address.
        rows(popup().findViewById(R.id.rv_chain_list))[1].performClick()
        waitUntil { home.coinRows().single().texts().contains("ETH") }
        assertEquals("ethereum", home.mBinding.tvCoinChain.text.toString())
        assertEquals(Chain.ADDRESS, home.mBinding.tvWalletAddress.text.toString())
    }

    @Test
    fun switchingWalletShowsItsNameAndBalance() {
        Chain.sendEth(1, Chain.ADDRESS, "1")
        import()
        import(AccountType.EvmPrivateKey(Chain.credentials(1).ecKeyPair.privateKey))
        val home = openHome()
        val other = Chain.credentials(1).address
        // The private-key import comes second, so it is active, carries the name ending in 2, and
        // its total is the balance of that key's address.
        waitUntil { home.mBinding.tvAccountName.text.toString() == "钱包 2" && home.total() == fiat("¥", eth(other) * ethCny) }

        home.mBinding.llSelectWallet.performClick()
        // The switcher lists every account; picking the first by name makes it active again.
        rows(popup().findViewById(R.id.rv_wallet)).first { "钱包 1" in it.texts() }.performClick()
        waitUntil { home.mBinding.tvAccountName.text.toString() == "钱包 1" && home.total() == fiat("¥", eth(Chain.ADDRESS) * ethCny) }
        assertEquals(Chain.ADDRESS, home.mBinding.tvWalletAddress.text.toString())
    }

    @Test
    fun longPressOnATokenAsksThenRemovesIt() {
        sendToken(Chain.ADDRESS, 5)
        import()
        // The token wallet is saved straight into the wallet manager instead of through the
        // add-coin screen, which gives two active wallets: ETH from the import, and TT.
        val token = WalletApp.marketKit.token(TokenQuery(BlockchainType.Ethereum, TokenType.Eip20(TOKEN)))!!
        WalletApp.walletManager.save(listOf(Wallet(token.configured(), WalletApp.accountManager.activeAccount!!)))
        val home = openHome()
        waitUntil { home.coinRows().any { "TT" in it.texts() } }

        home.coinRows().first { "ETH" in it.texts() }.performLongClick()
        // The native coin offers no removal dialog on a long press.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        home.coinRows().first { "TT" in it.texts() }.performLongClick()
        // The negative button closes the dialog without removing anything, so both wallets remain.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(2, WalletApp.walletManager.activeWallets.size)
        home.coinRows().first { "TT" in it.texts() }.performLongClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { home.coinRows().none { "TT" in it.texts() } }
        assertEquals(listOf("ETH"), WalletApp.walletManager.activeWallets.map { it.coin.code })
    }

    @Test
    fun pullToRefreshReadsABalanceChangedOnTheNode() {
        import()
        val home = openHome()
        val before = eth(Chain.ADDRESS)
        waitUntil { home.total() == fiat("¥", before * ethCny) && !home.mBinding.plRefresh.isRefreshing }
        Chain.sendEth(1, Chain.ADDRESS, "2")
        idle()
        // A balance changed on the node does not show until a refresh; idling alone leaves the old
        // total.
        assertEquals(fiat("¥", before * ethCny), home.total())
        home.mBinding.plRefresh.autoRefresh()
        // autoRefresh rereads the node, and 2 ETH more adds 2 times the yuan rate to the total.
        waitUntil { home.total() == fiat("¥", (before + BigDecimal(2)) * ethCny) }
    }
}
