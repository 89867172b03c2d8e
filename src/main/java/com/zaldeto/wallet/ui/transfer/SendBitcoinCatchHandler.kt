/*
 * Handles an exception caught from a send-bitcoin state flow by dismissing a BaseActivity owner's
 * progress dialog with the error's message; it emits nothing, so the caught flow then completes.
 */
package com.zaldeto.wallet.ui.transfer

import androidx.lifecycle.LifecycleOwner
import com.zaldeto.core.base.BaseActivity
import com.zaldeto.core.exception.getMsg
import com.zaldeto.wallet.core.send.bitcoin.SendBitcoinUiState
import kotlinx.coroutines.flow.FlowCollector

internal class SendBitcoinCatchHandler(
    private val owner: LifecycleOwner,
) {
    suspend operator fun invoke(collector: FlowCollector<SendBitcoinUiState>, e: Throwable) {
        if (owner is BaseActivity<*>) {
            owner.dismissProgressDialog(e.getMsg())
        }
    }
}
