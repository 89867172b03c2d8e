/*
 * Wraps an address state flow so that upstream failures end it quietly instead of reaching the
 * collector.
 */
package com.zaldeto.wallet.ui.transfer

import androidx.lifecycle.LifecycleOwner
import com.zaldeto.core.base.BaseActivity
import com.zaldeto.core.exception.getMsg
import com.zaldeto.wallet.entities.Address
import com.zaldeto.wallet.entities.DataState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

internal fun Flow<DataState<Address>?>.handleErrors(lifecycleOwner: LifecycleOwner): Flow<DataState<Address>?> = flow {
    try {
        // Re-emits every upstream value unchanged; any exception stops forwarding and the returned
        // flow then completes normally.
        this@handleErrors.collect(this)
    } catch (e: CancellationException) {
        // Cancellation is only logged, with no dialog handling.
        Timber.d("handleErrors::::CancellationException ${e.message} ${e.javaClass.simpleName}")
    } catch (e: Exception) {
        Timber.d("handleErrors:::: ${e.message} ${e.javaClass.simpleName}")
        // Only a BaseActivity owner gets its progress dialog dismissed with the exception's
        // message; other owners get just the log entry.
        if (lifecycleOwner is BaseActivity<*>) {
            lifecycleOwner.dismissProgressDialog(e.getMsg())
        }
    }
}
