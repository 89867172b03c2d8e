/*
 * Click handler that ignores the clicked view and always toasts the transfer question hint.
 */
package com.zaldeto.wallet.ui.transfer

import android.view.View
import com.zaldeto.core.extension.toast
import com.zaldeto.wallet.R

internal val QuestionHintClickListener = { view: View ->
    toast(R.string.wallet_transfer_question_hint)
}
