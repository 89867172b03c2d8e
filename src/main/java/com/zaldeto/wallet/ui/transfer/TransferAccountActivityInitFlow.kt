/*
 * Forwards every address state from source to the collector given to invoke, inside one try, so a
 * failure ends collection without reaching the caller.
 */
package com.zaldeto.wallet.ui.transfer

import androidx.lifecycle.LifecycleOwner
import com.zaldeto.core.base.BaseActivity
import com.zaldeto.core.exception.getMsg
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/** Re-emits the address states; a failure is logged and closes the progress dialog. */
class TransferAccountActivityInitFlow(private val source: Flow<Any?>, private val owner: LifecycleOwner) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<Any?>) {
        try {
            source.collect { flowCollector.emit(it) }
        } catch (e: CancellationException) {
            Timber.d("handleErrors::::CancellationException ${e.message} ${e.javaClass.simpleName}")
        } catch (e: Exception) {
            Timber.d("handleErrors:::: ${e.message} ${e.javaClass.simpleName}")
            (owner as? BaseActivity<*>)?.dismissProgressDialog(e.getMsg())
        }
    }
}
