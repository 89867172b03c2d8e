/*
 * Collects a flow of address results so that failures do not reach the caller. collect runs
 * collectInto, which passes every item through a forwarding collector. Cancellation is only
 * logged. Any other exception is logged and, when the lifecycle owner is a BaseActivity, closes
 * its progress dialog with the exception's message.
 */
package com.zaldeto.wallet.ui.transfer

import androidx.lifecycle.LifecycleOwner
import com.zaldeto.core.base.BaseActivity
import com.zaldeto.core.exception.getMsg
import com.zaldeto.wallet.entities.Address
import com.zaldeto.wallet.entities.DataState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class TransferAccountActivityAddressErrorFlow(
    private val source: Flow<DataState<Address>>,
    private val owner: LifecycleOwner
) {

    suspend fun collectInto(collector: FlowCollector<DataState<Address>>) = source.collect(
        TransferAccountActivityAddressForwarder(collector)
    )

    // Failures are logged and reported on the owning screen instead of being rethrown.
    suspend fun collect(collector: FlowCollector<DataState<Address>>) {
        try {
            collectInto(collector)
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
