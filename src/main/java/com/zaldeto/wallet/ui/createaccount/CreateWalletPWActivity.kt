/*
 * First step of creating or importing a wallet: the user enters a PIN twice, may add a hint and
 * must accept the agreement. Each keystroke updates the hint markers; confirm checks the entries,
 * stores the PIN and hint, then either goes to import or creates the account and goes to backup.
 * The screen closes after a successful confirm, so back does not return to it.
 */
package com.zaldeto.wallet.ui.createaccount

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.ImageButton
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import com.zaldeto.core.base.BaseToolBarActivity
import com.zaldeto.core.extension.navigationWithType
import com.zaldeto.core.extension.routerInject
import com.zaldeto.core.extension.string
import com.zaldeto.core.extension.toast
import com.zaldeto.wallet.R
import com.zaldeto.wallet.WalletApp
import com.zaldeto.wallet.databinding.ActivityCreateWalletPwBinding
import com.zaldeto.wallet.ui.buckup.CreateWalletType
import com.qmuiteam.qmui.kotlin.onClick

/**
 * Sets the wallet PIN, then creates a wallet (PARAMETER_TYPE "crate") or goes on to import one
 * ("import").
 */
class CreateWalletPWActivity : BaseToolBarActivity<ActivityCreateWalletPwBinding>() {

    /**
     * Filled from the PARAMETER_TYPE extra by routerInject.
     */
    @JvmField
    var mType: String? = null

    /**
     * Created lazily on first use, so it is only built when confirm creates an account.
     */
    private val viewModel by viewModels<CreateAccountViewModel> { CreateAccountModule.Factory() }

    override fun init() {
        routerInject()
        mTitleBar.setTitle(string(R.string.wallet_pw_title))
        mBinding.run {
            ctPw.doAfterTextChanged { checkHints() }
            ctPw2.doAfterTextChanged { checkHints() }
            ibVisiblePw.onClick { togglePwVisible(ctPw, ibVisiblePw) }
            ibVisiblePw2.onClick { togglePwVisible(ctPw2, ibVisiblePw2) }
            // Tapping the agreement row toggles its checkbox, not only the box itself.
            protocolLayout.onClick { protocolCheckbox.isChecked = !protocolCheckbox.isChecked }
            rtCreate.onClick { confirm() }
        }
    }

    // The first two hints light up as the PIN reaches the minimum length and the two entries match.
    private fun checkHints() {
        val pw = mBinding.ctPw.text.toString()
        // Five characters leave the first hint unmarked; six or more mark it.
        mBinding.tvHint1.isSelected = pw.length >= PIN_MIN_LENGTH
        // Two empty fields count as not matching.
        mBinding.tvHint2.isSelected = pw.isNotEmpty() && pw == mBinding.ctPw2.text.toString()
    }

    private fun togglePwVisible(editText: EditText, button: ImageButton) {
        // The selected button means the PIN is shown in plain text.
        button.isSelected = !button.isSelected
        editText.transformationMethod = if (button.isSelected) {
            HideReturnsTransformationMethod.getInstance()
        } else {
            PasswordTransformationMethod.getInstance()
        }
        // Moves the cursor back to the end after the text transformation changes.
        editText.setSelection(editText.text.length)
    }

    private fun confirm() {
        val pw = mBinding.ctPw.text.toString()
        // Checks in order and shows only the first failure: length, then match, then agreement.
        when {
            pw.length < PIN_MIN_LENGTH -> toast(R.string.wallet_pw_short)
            pw != mBinding.ctPw2.text.toString() -> toast(R.string.wallet_pw_mismatch)
            !mBinding.protocolCheckbox.isChecked -> toast(R.string.wallet_protocol_hint)
            else -> {
                // The PIN is stored before either branch, so import and create both have it.
                WalletApp.pinComponent.store(pw)
                // The hint is trimmed, so spaces alone store an empty hint.
                WalletApp.pinComponent.hint = mBinding.ctPwHint.text.toString().trim()
                // Only the import type goes to import; any other value, including null, creates an
                // account here.
                if (mType == CreateWalletType.TYPE_IMPORT) {
                    navigationWithType("/wallet/import/key", CreateWalletType.TYPE_IMPORT)
                } else {
                    viewModel.createAccount()
                    // The account exists before the backup screen opens.
                    navigationWithType("/wallet/backups")
                }
                finish()
            }
        }
    }

    override fun loadPageData() {
    }

    companion object {
        /**
         * Shortest PIN that confirm accepts.
         */
        private const val PIN_MIN_LENGTH = 6
    }
}
