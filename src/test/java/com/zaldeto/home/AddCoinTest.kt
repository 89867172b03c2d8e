/*
 * Drives the add-coin screen and the chain picker from the home screen, then checks the effect on
 * home's coin list and on the wallet manager. Each test imports the default account, opens home
 * and follows the activity that a tap starts. Waits poll the rows because the lists fill
 * asynchronously.
 */
package com.zaldeto.home

import android.view.View
import com.zaldeto.Chain
import com.zaldeto.wallet.R
import com.zaldeto.wallet.WalletApp
import com.zaldeto.wallet.ui.addcoin.ChainAddCoinActivity
import com.zaldeto.wallet.ui.addcoin.CoinInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class AddCoinTest : HomeTest() {

    private fun ChainAddCoinActivity.coinRows() = rows(mBinding.rv)

    private fun openAddCoin(): Pair<com.zaldeto.wallet.ui.balance.BalanceFragment, ChainAddCoinActivity> {
        import()
        val home = openHome()
        click(home.mBinding.ibAddCoin)
        val add = follow<ChainAddCoinActivity>()
        // The list is ready only once its three rows, ETH, USDT and TT, are bound.
        waitUntil { add.coinRows().size == 3 }
        return home to add
    }

    @Test
    fun enablingATokenShowsItsBalanceOnHomeAndDisablingRemovesIt() {
        // Sent before the import so that the token balance already exists when home first reads
        // it.
        sendToken(Chain.ADDRESS, 250)
        val (home, add) = openAddCoin()
        assertEquals(listOf("ETH", "USDT", "TT"), add.coinRows().map { it.texts().trim().split(" ").first() })
        click(add.coinRows()[0].findViewById<View>(R.id.rl_select))
        // ETH is already active from the import, so tapping its select area still leaves a single
        // wallet.
        assertEquals(1, WalletApp.walletManager.activeWallets.size)

        // The query matches the token's name regardless of case, which leaves TT as the only row.
        add.mBinding.edSearch.setText("test")
        waitUntil { add.coinRows().single().texts().trim().startsWith("TT") }
        click(add.coinRows().single().findViewById<View>(R.id.rl_select))
        waitUntil { home.coinRows().any { it.texts().let { t -> "TT" in t && "250" in t } } }
        waitUntil { add.coinRows().single().findViewById<View>(R.id.iv_select).isSelected }

        click(add.coinRows().single().findViewById<View>(R.id.rl_select))
        // A second tap on the same row deselects the token and removes its wallet from home.
        waitUntil { home.coinRows().none { "TT" in it.texts() } }
        assertEquals(listOf("ETH"), WalletApp.walletManager.activeWallets.map { it.coin.code })
    }

    @Test
    fun tokenDetailShowsNameSymbolAndContract() {
        val (_, add) = openAddCoin()
        click(add.coinRows().first { it.texts().trim().startsWith("TT") })
        val info = follow<CoinInfoActivity>()
        waitUntil { info.mBinding.tvContractAddress.text.toString() == TOKEN }
        // The view named tvCreateTime holds the symbol and tvDomicile holds the token's name.
        assertEquals("TT", info.mBinding.tvCreateTime.text.toString())
        assertEquals("Test Token", info.mBinding.tvDomicile.text.toString())
    }

    @Test
    fun addedChainBecomesSelectableOnHome() {
        import()
        val home = openHome()
        click(home.mBinding.rlTitle)
        assertEquals(1, rows(popup().findViewById(R.id.rv_chain_list)).size)
        click(popup().findViewById<View>(R.id.rt_add_chain))
        val chains = rows(popup().findViewById(R.id.rv_chain_list))
        assertEquals(listOf("Bitcoin", "ethereum", "BNB Smart Chain", "Polygon"), chains.map { it.texts().trim() })

        // Ethereum starts out selected, so this tap clears it and confirming an empty selection is
        // refused with a toast; the next two taps reselect Ethereum and add Bitcoin.
        click(chains[1])
        click(popup().findViewById<View>(R.id.tv_confirm))
        assertEquals("请至少选择一条链", ShadowToast.getTextOfLatestToast())

        click(chains[1])
        click(chains[0])
        click(popup().findViewById<View>(R.id.tv_confirm))
        // Confirming switches home to the newly added Bitcoin chain and its single coin.
        waitUntil { home.mBinding.tvCoinChain.text.toString() == "Bitcoin" && home.coinRows().single().texts().contains("BTC") }
        click(home.mBinding.rlTitle)
        val shown = rows(popup().findViewById(R.id.rv_chain_list)).map { it.texts().trim() }
        assertEquals(listOf("Bitcoin", "ethereum"), shown)
        assertTrue(WalletApp.walletManager.activeWallets.any { it.coin.code == "BTC" })
    }
}
