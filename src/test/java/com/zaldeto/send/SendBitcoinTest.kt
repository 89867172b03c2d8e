/*
 * Sends bitcoin through the transfer page against a seeded ledger and checks the recorded
 * transaction's input, outputs and the wallet's balance afterwards. It also checks that a bad
 * address and an amount above the balance are refused with nothing recorded. Every run goes home
 * screen, pay-coin dialog with BTC, transfer page, then confirmation popup.
 */
package com.zaldeto.send

import android.widget.TextView
import com.zaldeto.wallet.R
import com.zaldeto.wallet.WalletApp
import com.zaldeto.wallet.ui.transfer.CoinTransferRecordActivity
import com.zaldeto.wallet.ui.transfer.TransferBitcoinAccountActivity
import io.taldano.bitcoinkit.BitcoinLedger
import io.taldano.marketkit.models.BlockchainType
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class SendBitcoinTest : WalletFlow() {

    companion object {
        const val RECIPIENT = "1BvBMSEYstWetqTFn5Au4m4GFg7xJaNVN2"
    }

    private fun openTransfer(): TransferBitcoinAccountActivity {
        click(home(BlockchainType.Bitcoin).mBinding.rlTransactionCoin)
        clickRow(popupView(R.id.rv_coin), "BTC", R.id.cl_coin_item)
        return follow()
    }

    @Test
    fun sendsToTheRecipientWithTheChangeToTheDerivedAddress() {
        // Seeds one unspent output of 1,000,000 satoshis to the wallet's address; its txId is
        // later matched against the single spent input.
        val seed = BitcoinLedger.seed(BTC_ADDRESS, 1_000_000)
        val page = openTransfer()
        page.mBinding.ctCollectionAccount.setText(RECIPIENT)
        page.mBinding.ctTransferAmount.setText("0.004")
        waitUntil { page.mBinding.rtNext.isEnabled }
        click(page.mBinding.rtNext)
        assertEquals(RECIPIENT, popupView<TextView>(R.id.tv_transfer_address).text.toString())
        // The fee is read from the view model after Next, once the confirmation data has been
        // filled in.
        val fee = page.viewModel.confirmationData.fee!!
        assertTrue(popupView<TextView>(R.id.tv_miner_fees).text.contains(fee.stripTrailingZeros().toPlainString()))
        click(popupView(R.id.rt_confirm))
        assertEquals(CoinTransferRecordActivity::class.java.name, nextStarted().component!!.className)

        val tx = BitcoinLedger.entries().last().transaction
        assertEquals(seed.txId, tx.inputs.single().outpoint.hash)
        val paid = tx.outputs.associate { it.scriptPubKey.getToAddress(BitcoinLedger.params).toString() to it.value.value }
        // Worked numbers: 0.004 BTC is 400,000 satoshis, so the change is 600,000 minus the fee in
        // satoshis (the fee moved eight decimal places right).
        val change = 1_000_000 - 400_000 - fee.movePointRight(8).toLong()
        assertEquals(BTC_ADDRESS, TransferBitcoinAccountActivity.changeAddress.stringValue)
        // Exactly two outputs: the recipient's and the change back to the wallet's own derived
        // address, so the seeded output is spent in full.
        assertEquals(mapOf(RECIPIENT to 400_000L, BTC_ADDRESS to change), paid)
        val wallet = WalletApp.walletManager.activeWallets.single()
        // The balance left is the change alone, with scale 8 turning satoshis into BTC.
        assertEquals(BigDecimal.valueOf(change, 8), WalletApp.adapterManager.getBalanceAdapterForWallet(wallet)!!.balanceData.total)
    }

    @Test
    fun refusesAnInvalidAddressAndTooLargeAnAmount() {
        val page = openTransfer()
        val recorded = BitcoinLedger.entries().size
        // This differs from RECIPIENT only in its last character, and the page must flag it as
        // invalid.
        page.mBinding.ctCollectionAccount.setText("1BvBMSEYstWetqTFn5Au4m4GFg7xJaNVN3")
        waitUntil { toast() == string(R.string.send_address_invalid, "BTC") }
        assertEquals(false, page.mBinding.rtNext.isEnabled)

        page.mBinding.ctCollectionAccount.setText(RECIPIENT)
        page.mBinding.ctTransferAmount.setText("100")
        // Toasts are cleared so the next assertion sees only the toast raised by the Next click.
        ShadowToast.reset()
        click(page.mBinding.rtNext)
        assertEquals(string(R.string.wallet_insufficient_balance), toast())
        // The ledger count is unchanged, so nothing was sent.
        assertEquals(recorded, BitcoinLedger.entries().size)
    }
}
