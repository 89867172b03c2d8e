/*
 * Re-emits each source state and absorbs failures: a cancellation is only logged, while any other
 * exception is logged and, for a BaseActivity owner, reported by dismissing its progress dialog.
 */
package com.zaldeto.wallet.ui.transfer

import androidx.lifecycle.LifecycleOwner
import com.zaldeto.core.base.BaseActivity
import com.zaldeto.core.exception.getMsg
import com.zaldeto.wallet.core.send.bitcoin.SendBitcoinUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.concurrent.CancellationException
import timber.log.Timber

internal class SendBitcoinErrorFlow(
    private val source: Flow<SendBitcoinUiState>,
    private val owner: LifecycleOwner,
) {
    fun build(): Flow<SendBitcoinUiState> = flow {
        try {
            // Exceptions thrown by downstream collectors while emitting surface here too, so they
            // are logged and swallowed the same way.
            source.collect(SendBitcoinForwarder(this))
        } catch (e: CancellationException) {
            Timber.d("handleErrors::::CancellationException ${e.message} ${e::class.java.simpleName}")
        } catch (e: Exception) {
            Timber.d("handleErrors:::: ${e.message} ${e::class.java.simpleName}")
            if (owner is BaseActivity<*>) {
                owner.dismissProgressDialog(e.getMsg())
            }
        }
    }
}
