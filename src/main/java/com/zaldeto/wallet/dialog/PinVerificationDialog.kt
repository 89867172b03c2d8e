/*
 * Builds the PIN dialog from dialog_wallet_pw. onCreate binds the popup view, fills the optional
 * hint from WalletApp.pinComponent and wires the close and confirm buttons. The typed text goes to
 * pinComponent.validate, which chooses between the callback and the error toast.
 */
package com.zaldeto.wallet.dialog

import android.content.Context
import com.zaldeto.core.extension.setVisible
import com.zaldeto.core.extension.toast
import com.zaldeto.wallet.R
import com.zaldeto.wallet.WalletApp
import com.zaldeto.wallet.databinding.DialogWalletPwBinding
import com.lxj.xpopup.core.CenterPopupView
import com.qmuiteam.qmui.kotlin.onClick

/**
 * Asks for the wallet PIN. The right one closes the dialog and runs onVerified; a wrong one keeps it
 * open with a toast.
 */
class PinVerificationDialog(context: Context, private val onVerified: () -> Unit) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_wallet_pw

    override fun onCreate() {
        super.onCreate()
        val binding = DialogWalletPwBinding.bind(popupImplView)
        val hint = WalletApp.pinComponent.hint
        // The PIN hint shows only when one was set.
        binding.tvPwHint.setVisible(hint.isNotEmpty())
        binding.tvPwHintTxt.setVisible(hint.isNotEmpty())
        // An empty hint is still set as text, but both hint views are hidden above.
        binding.tvPwHintTxt.text = hint
        binding.ibClose.onClick { dismiss() }
        binding.rtConfirm.onClick {
            if (WalletApp.pinComponent.validate(binding.ctPw.text.toString())) {
                // The dismiss is requested before onVerified runs.
                dismiss()
                onVerified()
            } else {
                toast(R.string.wallet_pw_error)
            }
        }
    }
}
