/*
 * Click listener that answers a tap on any view with the transfer question hint toast.
 */
package com.zaldeto.wallet.ui.transfer

import android.view.View
import com.zaldeto.core.extension.toast
import com.zaldeto.wallet.R

internal object TransferAccountActivityQuestionHint  : (View)->Unit{
    override fun invoke(view: View) {
        toast(R.string.wallet_transfer_question_hint)
    }

}
