/*
 * Collects send-bitcoin UI states in three stages: upstream exceptions are caught and reported on
 * the owner, the result is wrapped by SendBitcoinErrorFlow, and each remaining state is applied to
 * the activity's views.
 */
package com.zaldeto.wallet.ui.transfer

import androidx.lifecycle.LifecycleOwner
import com.zaldeto.wallet.core.send.bitcoin.SendBitcoinUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

internal class SendBitcoinCollector(
    private val flow: Flow<SendBitcoinUiState>,
    private val owner: LifecycleOwner,
    private val activity: TransferBitcoinAccountActivity,
) {
    suspend fun collectIn(scope: CoroutineScope) {
        val handled = flow.catch { e -> SendBitcoinCatchHandler(owner).invoke(this, e) }
        val errors = SendBitcoinErrorFlow(handled, owner).build()
        errors.collect(SendBitcoinStateCollector(scope, activity))
    }
}
