/*
 * Reports an address flow failure by passing its getMsg text to the owner's dismissProgressDialog.
 */
package com.zaldeto.wallet.ui.transfer

import androidx.lifecycle.LifecycleOwner
import com.zaldeto.core.base.BaseActivity
import com.zaldeto.core.exception.getMsg
import kotlinx.coroutines.flow.FlowCollector

/**
 * Catch handler for the address state flow that emits nothing, so the flow just ends.
 */
class TransferAccountActivityInitCatch(private val owner: LifecycleOwner) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    /**
     * With as?, an owner that is not a BaseActivity yields null and no call is made.
     */
    override suspend fun invoke(flowCollector: FlowCollector<Any?>, e: Throwable) {
        (owner as? BaseActivity<*>)?.dismissProgressDialog(e.getMsg())
    }
}
