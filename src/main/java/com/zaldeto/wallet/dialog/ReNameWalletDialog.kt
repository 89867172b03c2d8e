/*
 * Binds dialog_modify_wallet in onCreate and wires the close and confirm buttons. All checking
 * happens in the confirm click, so callBack only ever receives non-empty names.
 */
package com.zaldeto.wallet.dialog

import android.content.Context
import com.zaldeto.core.extension.toast
import com.zaldeto.wallet.R
import com.zaldeto.wallet.databinding.DialogModifyWalletBinding
import com.lxj.xpopup.core.CenterPopupView
import com.qmuiteam.qmui.kotlin.onClick

/**
 * Asks for a new wallet name and hands it, trimmed, to callBack; an empty name keeps the dialog
 * open with a toast.
 */
class ReNameWalletDialog(context: Context, private val callBack: (String) -> Unit) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_modify_wallet

    override fun onCreate() {
        super.onCreate()
        val binding = DialogModifyWalletBinding.bind(popupImplView)
        binding.ibClose.onClick { dismiss() }
        binding.rtModifyName.onClick {
            // trim makes a name of only spaces count as empty; for example "  Main " reaches
            // callBack as "Main".
            val name = binding.ctName.text.toString().trim()
            if (name.isEmpty()) {
                toast(R.string.wallet_name_empty)
            } else {
                dismiss()
                callBack(name)
            }
        }
    }
}
