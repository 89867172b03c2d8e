/*
 * Collector end of the gas fee flow: each emitted fee replaces the activity's mGasFeeEntity, so
 * the latest fee is the one kept.
 */
package com.zaldeto.wallet.ui.transfer

import com.zaldeto.model.response.GasFeeEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class TransferAccountActivityGasFeeCollector(private val activity: TransferAccountActivity, private val scope: CoroutineScope) : FlowCollector<GasFeeEntity> {
    /**
     * The entity is assigned before showGasFee(1) runs.
     */
    override suspend fun emit(value: GasFeeEntity) {
        activity.mGasFeeEntity = value
        activity.showGasFee(1)
    }
}
