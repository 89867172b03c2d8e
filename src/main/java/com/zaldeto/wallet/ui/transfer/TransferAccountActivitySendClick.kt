/*
 * Send-button handler that logs the click, requires PIN verification, and only then sends the
 * prepared transaction with the current fee's gas data.
 */
package com.zaldeto.wallet.ui.transfer

import com.zaldeto.wallet.dialog.WalletDialogUtils

internal class TransferAccountActivitySendClick(private val activity:TransferAccountActivity): ()->Unit {
    override fun invoke() {
        activity.logger.info("click send button")
        WalletDialogUtils.showPinVerification(activity) {
            // The `!!` operators throw if the send data, fee item or gas data is unset.
            activity.mSendEvmTransactionViewModel.send(activity.logger, activity.mSendEvmData!!.transactionData, activity.mFeeItem!!.gasData!!)
        }
    }
}
