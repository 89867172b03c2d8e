/*
 * Runs the transfer screen's send-state pipeline. catch sends upstream errors to the error
 * handler. The handled flow is then collected again through the error flow inside a new flow
 * builder. Each surviving state goes to the state collector, which updates the activity.
 */
package com.zaldeto.wallet.ui.transfer

import androidx.lifecycle.LifecycleOwner
import com.zaldeto.wallet.core.send.SendUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class TransferAccountActivityCollectJob(
    private val source: Flow<SendUiState>,
    private val owner: LifecycleOwner,
    private val activity: TransferAccountActivity,
) {
    suspend fun run(scope: CoroutineScope) {
        val handled = source.catch { e ->
            TransferAccountActivityErrorHandler(owner)(e)
        }
        val flowed = flow<SendUiState> {
            TransferAccountActivityErrorFlow(handled, owner).collect(this)
        }
        flowed.collect(TransferAccountActivityStateCollector(scope, activity))
    }
}
