/*
 * Suspends the caller until source completes or fails. Because the catch block emits nothing, an
 * upstream failure ends the flow normally. Whatever passes handleErrors goes to a
 * TransferProgressCollector built on this scope and the activity.
 */
package com.zaldeto.wallet.ui.transfer

import androidx.lifecycle.LifecycleOwner
import com.zaldeto.core.base.BaseActivity
import com.zaldeto.core.exception.getMsg
import com.zaldeto.wallet.entities.Address
import com.zaldeto.wallet.entities.DataState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * Feeds source into TransferProgressCollector, and any failure closes the progress dialog with the
 * error's message.
 */
internal suspend fun CoroutineScope.collectAddressStates(
    source: Flow<DataState<Address>?>,
    owner: LifecycleOwner,
    activity: TransferBitcoinAccountActivity
) {
    // catch sees only errors from source; an exception thrown while emitting downstream reaches
    // handleErrors instead.
    source.catch { e ->
        if (owner is BaseActivity<*>) {
            // An owner that is not a BaseActivity gets no call, so the failure passes unreported.
            owner.dismissProgressDialog(e.getMsg())
        }
    }
        .handleErrors(owner)
        .collect(TransferProgressCollector(this, activity))
}
