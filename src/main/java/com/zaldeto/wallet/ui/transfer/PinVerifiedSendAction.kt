/*
 * Produces a callback that triggers the send action on the activity's view model.
 */
package com.zaldeto.wallet.ui.transfer

internal fun PinVerifiedSendAction(activity: TransferBitcoinAccountActivity): () -> Unit = {
    activity.viewModel.onClickSend()
}
