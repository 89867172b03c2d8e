/*
 * Checks a coin's transfer records page, with its all, outgoing and incoming tabs, and the detail
 * of a sent transfer. ETH runs on the test node and BTC on the bitcoin ledger. Transfers are made
 * before the page opens, and the detail activity is built from the intent that the row tap
 * started.
 */
package com.zaldeto.send

import android.view.ViewGroup
import com.zaldeto.Chain
import com.zaldeto.wallet.R
import com.zaldeto.wallet.WalletApp
import com.zaldeto.wallet.adapters.ISendBitcoinAdapter
import com.zaldeto.wallet.ui.balance.BalanceCoinListFragment
import com.zaldeto.wallet.ui.balance.BalanceFragment
import com.zaldeto.wallet.ui.transfer.CoinTransferRecordActivity
import com.zaldeto.wallet.ui.transfer.transferInfo.CoinRecordDetailActivity
import io.taldano.bitcoinkit.BitcoinLedger
import io.taldano.marketkit.models.BlockchainType
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

class RecordsTest : WalletFlow() {

    /** The records page of [coin], opened by a tap on its row in the home screen's coin list. */
    private fun openRecords(home: BalanceFragment, coin: String): CoinTransferRecordActivity {
        clickRow((home.fragments[0] as BalanceCoinListFragment).mBinding.rvList, coin, R.id.rl_coin_item)
        return follow()
    }

    /** Shows tab [index] (all, outgoing, incoming) and waits for one row per amount in [amounts]. */
    private fun CoinTransferRecordActivity.tab(index: Int, vararg amounts: String) {
        // The tab strip's first child holds one view per tab, in index order.
        click((mBinding.stl.getChildAt(0) as ViewGroup).getChildAt(index))
        // Matches by row count and by substring in any order, so an amount such as +2 only has to
        // appear somewhere inside some row's text.
        waitUntil { rows(mBinding.vp).map { it.texts() }.let { shown -> shown.size == amounts.size && amounts.all { a -> shown.any { a in it } } } }
    }

    /** Opens the detail of the outgoing row and checks its hash, fee and addresses. */
    private fun CoinTransferRecordActivity.checkDetail(hash: String, fee: String, from: String, to: String): ActivityController<CoinRecordDetailActivity> {
        // Needs exactly one row, so call it on a tab that shows only the send.
        click(rows(mBinding.vp).single().findViewById(R.id.rl_record_item))
        val controller = Robolectric.buildActivity(CoinRecordDetailActivity::class.java, nextStarted()).setup()
        val detail = controller.get()
        waitUntil { detail.mBinding.tvTransactionHash.text.toString() == hash }
        // The fee passes as a substring, so units or extra digits around it are allowed.
        assertTrue(detail.mBinding.tvMinerFees.text.toString(), detail.mBinding.tvMinerFees.text.contains(fee))
        // Compared in lowercase, so the letter case of an address does not matter.
        assertEquals(from.lowercase(), detail.mBinding.tvPaymentAddress.text.toString().lowercase())
        assertEquals(to.lowercase(), detail.mBinding.tvReceivingAddress.text.toString().lowercase())
        assertEquals(string(R.string.Transactions_Transfer_SUCCEED), detail.mBinding.tvTransferStatus.text.toString())
        return controller
    }

    @Test
    fun ethRecordsByDirectionWithTheDetailOfASend() {
        val other = Chain.credentials(1).address
        // Account 1 sends 2 ETH to the default address, which then sends 0.5 ETH to account 1.
        Chain.sendEth(1, Chain.ADDRESS, "2")
        val sent = Chain.sendEth(0, other, "0.5")
        val records = openRecords(home(BlockchainType.Ethereum), "ETH")
        records.tab(0, "+2", "-0.5")
        records.tab(2, "+2")
        records.tab(1, "-0.5")
        val detail = records.checkDetail(sent, "0.00042", Chain.ADDRESS, other)
        // Recreating the detail activity must keep it open and load the same hash again.
        detail.recreate()
        assertFalse(detail.get().isFinishing)
        waitUntil { detail.get().mBinding.tvTransactionHash.text.toString() == sent }
    }

    @Test
    fun bitcoinRecordsByDirectionWithTheDetailOfASend() {
        // 500,000 satoshis shows as +0.005 BTC on the incoming tab.
        BitcoinLedger.seed(BTC_ADDRESS, 500_000)
        val home = home(BlockchainType.Bitcoin)
        val wallet = WalletApp.walletManager.activeWallets.single()
        (WalletApp.adapterManager.getAdapterForWallet(wallet) as ISendBitcoinAdapter)
            .send(BigDecimal("0.001"), SendBitcoinTest.RECIPIENT, null).blockingGet()
        val sent = BitcoinLedger.entries().last().transaction
        val records = openRecords(home, "BTC")
        records.tab(2, "+0.005")
        records.tab(1, "-0.001")
        // The fee is the seeded 500,000 satoshis minus all outputs, scaled by 8 and trimmed: if
        // the outputs summed 497,740, the fee string would be 0.0000226.
        val fee = BigDecimal.valueOf(500_000 - sent.outputSum.value, 8).stripTrailingZeros().toPlainString()
        records.checkDetail(sent.txId.toString(), fee, BTC_ADDRESS, SendBitcoinTest.RECIPIENT)
    }
}
