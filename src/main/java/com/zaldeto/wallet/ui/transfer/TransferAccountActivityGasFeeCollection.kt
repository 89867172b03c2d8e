/*
 * Forwards every gas fee from source to the collector given to invoke, inside one try, so a
 * failure ends this collection normally instead of reaching the caller.
 */
package com.zaldeto.wallet.ui.transfer

import androidx.lifecycle.LifecycleOwner
import com.zaldeto.core.base.BaseActivity
import com.zaldeto.core.exception.getMsg
import com.zaldeto.model.response.GasFeeEntity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

// Re-emits the source flow; cancellations are only logged, other exceptions also close the progress dialog.
class TransferAccountActivityGasFeeCollection(private val source: Flow<GasFeeEntity>, private val owner: LifecycleOwner) : suspend (FlowCollector<GasFeeEntity>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<GasFeeEntity>) {
        try {
            source.collect {
                flowCollector.emit(it)
            }
        } catch (e: CancellationException) {
            Timber.d("handleErrors::::CancellationException ${e.message} ${e.javaClass.simpleName}")
        } catch (e: Exception) {
            Timber.d("handleErrors:::: ${e.message} ${e.javaClass.simpleName}")
            if (owner is BaseActivity<*>) {
                owner.dismissProgressDialog(e.getMsg())
            }
        }
    }
}
