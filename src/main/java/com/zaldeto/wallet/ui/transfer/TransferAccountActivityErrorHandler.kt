/*
 * Closes the owner's progress dialog with the error's message when the owner is a BaseActivity;
 * other owners are ignored.
 */
package com.zaldeto.wallet.ui.transfer

import androidx.lifecycle.LifecycleOwner
import com.zaldeto.core.base.BaseActivity
import com.zaldeto.core.exception.getMsg

class TransferAccountActivityErrorHandler(private val owner: LifecycleOwner) {
    operator fun invoke(e: Throwable) {
        if (owner is BaseActivity<*>) {
            owner.dismissProgressDialog(e.getMsg())
        }
    }
}
