/*
 * Centered popup that asks for a node URL. Confirm checks the input and passes it to the callback,
 * while cancel only closes the popup.
 */
package com.zaldeto.wallet.dialog

import android.content.Context
import com.zaldeto.core.extension.toast
import com.zaldeto.wallet.R
import com.zaldeto.wallet.databinding.DialogAddNodeBinding
import com.lxj.xpopup.core.CenterPopupView
import com.qmuiteam.qmui.kotlin.onClick

class AddNodeDialog(private val context: Context,val callBack: (url: String) -> Unit) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_add_node
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogAddNodeBinding.bind(popupImplView)

        binding.tvCancel.onClick { dismiss() }
        binding.tvConfirm.onClick {
            val text = binding.edNode.text.toString()
            // Only text that begins with http passes, which also admits https; other input shows a
            // hint toast and leaves the dialog open for correction.
            if (text.isNullOrEmpty() || !text.startsWith("http")){
                toast(R.string.wallet_input_node_hint)
            }else{
                callBack(text)
                dismiss()
            }
        }
    }
}
