/*
 * Turns a gas fee flow failure into its getMsg text and passes that to the owning activity's
 * dismissProgressDialog.
 */
package com.zaldeto.wallet.ui.transfer

import androidx.lifecycle.LifecycleOwner
import com.zaldeto.core.base.BaseActivity
import com.zaldeto.core.exception.getMsg
import com.zaldeto.model.response.GasFeeEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Catch handler for the gas fee flow that emits nothing, so the flow just ends.
 */
class TransferAccountActivityGasFeeError(private val owner: LifecycleOwner) : suspend (FlowCollector<GasFeeEntity>, Throwable) -> Unit {
    /**
     * Both arguments come from the catch operator; the error text is all the owner receives.
     */
    override suspend fun invoke(flowCollector: FlowCollector<GasFeeEntity>, e: Throwable) {
        // Only a BaseActivity owner has a progress dialog to close.
        if (owner is BaseActivity<*>) {
            owner.dismissProgressDialog(e.getMsg())
        }
    }
}
