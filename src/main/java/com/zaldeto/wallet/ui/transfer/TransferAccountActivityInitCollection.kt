/*
 * Collects a flow of DataState values and mirrors each state on the activity's progress indicator,
 * showing errors as toasts. Upstream exceptions pass through TransferAccountActivityInitCatch
 * first, then the handled flow is wrapped by TransferAccountActivityInitFlow, and invoke suspends
 * until that wrapped flow completes.
 */
package com.zaldeto.wallet.ui.transfer

import androidx.lifecycle.LifecycleOwner
import com.zaldeto.core.extension.invisible
import com.zaldeto.core.extension.toast
import com.zaldeto.core.extension.visible
import com.zaldeto.wallet.entities.DataState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class TransferAccountActivityInitCollection(private val source: Flow<Any?>, private val owner: LifecycleOwner, private val activity: TransferAccountActivity) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val handled = source.catch(TransferAccountActivityInitCatch(owner))
        flow(TransferAccountActivityInitFlow(handled, owner)).collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // Unchecked cast: any emitted value that is not a DataState or null throws
                // ClassCastException here.
                val dataState = value as DataState<String?>?
                Timber.d("addressState::::$dataState")
                // A null state is treated like a finished load and only hides the spinner.
                if (dataState == null) {
                    activity.mBinding.progressCircular.invisible()
                } else if (dataState is DataState.Loading) {
                    activity.mBinding.progressCircular.visible()
                } else if (dataState is DataState.Error) {
                    // The error's localized message is shown to the user and logged before the
                    // spinner is hidden.
                    toast(dataState.error.localizedMessage)
                    Timber.d("addressError::::${dataState.error.localizedMessage}")
                    activity.mBinding.progressCircular.invisible()
                } else if (dataState is DataState.Success) {
                    // On success the data is only logged, and nothing else on screen changes.
                    activity.mBinding.progressCircular.invisible()
                    Timber.d("address::::${dataState.data}")
                }
            }
        })
    }
}
