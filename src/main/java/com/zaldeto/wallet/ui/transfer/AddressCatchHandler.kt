/*
 * Handles a failure from an address flow by dismissing the progress dialog with the error's
 * message when the lifecycle owner is a BaseActivity; other owners are left untouched.
 */
package com.zaldeto.wallet.ui.transfer

import androidx.lifecycle.LifecycleOwner
import com.zaldeto.core.base.BaseActivity
import com.zaldeto.core.exception.getMsg
import com.zaldeto.wallet.entities.Address
import com.zaldeto.wallet.entities.DataState
import kotlinx.coroutines.flow.FlowCollector

internal class AddressCatchHandler(
    private val owner: LifecycleOwner,
) {
    suspend operator fun invoke(collector: FlowCollector<DataState<out Address>>, e: Throwable) {
        if (owner is BaseActivity<*>) {
            owner.dismissProgressDialog(e.getMsg())
        }
    }
}
