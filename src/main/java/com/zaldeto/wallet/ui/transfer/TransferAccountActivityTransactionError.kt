/*
 * Transaction-failure handler that logs the throwable and shows a fixed toast, launched on the
 * activity's lifecycleScope so it runs on the main thread.
 */
package com.zaldeto.wallet.ui.transfer

import androidx.lifecycle.lifecycleScope
import com.zaldeto.core.extension.toast
import kotlinx.coroutines.launch
import timber.log.Timber

internal class TransferAccountActivityTransactionError(private val activity: TransferAccountActivity) : (Throwable)->Unit{
    override fun invoke(e: Throwable) {
        Timber.d("transaction:::error  $e")
        activity.lifecycleScope.launch {
            toast("矿工费不足")
        }
    }

}
