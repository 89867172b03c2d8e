/*
 * Builds a callback that opens the PIN verification dialog, passing the send action as its
 * callback.
 */
package com.zaldeto.wallet.ui.transfer

import com.zaldeto.wallet.dialog.WalletDialogUtils

internal fun ShowPinVerificationAction(activity: TransferBitcoinAccountActivity): () -> Unit = {
    WalletDialogUtils.showPinVerification(activity, PinVerifiedSendAction(activity))
}
