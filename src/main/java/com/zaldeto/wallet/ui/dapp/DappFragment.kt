/*
 * Runs the web tab. It places the title row below the status bar and hides the back button. The
 * search row opens a dialog that takes an address and opens it in the in-app web page. On each
 * resume it refreshes the header avatar for the active wallet.
 */
package com.zaldeto.wallet.ui.dapp

import android.app.AlertDialog
import android.text.InputType
import android.widget.EditText
import com.zaldeto.core.base.BaseLazyFragment
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.core.extension.navigationWeb
import com.zaldeto.core.extension.string
import com.zaldeto.model.user.BJAppConfigHelper
import com.zaldeto.wallet.R
import com.zaldeto.wallet.WalletApp
import com.zaldeto.wallet.databinding.FragmentWalletBrowserBinding
import com.gyf.immersionbar.ImmersionBar
import com.qmuiteam.qmui.kotlin.onClick

/**
 * The web tab: the search bar asks for a DApp address and opens it in the app's web page; the
 * header shows the active wallet's avatar.
 */
class DappFragment : BaseLazyFragment<FragmentWalletBrowserBinding>() {

    override fun initView() {
        // Sets dark status-bar text and adds a top margin to the title row so it is not drawn
        // under the status bar.
        ImmersionBar.with(this, false).statusBarDarkFont(true, 0.2f).titleBarMarginTop(mBinding.llTitle).init()
        // A main tab has nothing to go back to.
        mBinding.ibBack.gone()
        mBinding.rlSearch.onClick { inputUrl() }
    }

    override fun lazyInit() {
    }

    override fun onResume() {
        super.onResume()
        WalletApp.accountManager.activeAccount?.let {
            // This is read again on every resume, so a change of active wallet made elsewhere
            // shows here. With no active account, the previous avatar stays.
            mBinding.ivCoin.loadAvatar(BJAppConfigHelper.getWalletPic(it.id))
        }
    }

    private fun inputUrl() {
        val input = EditText(activity).apply {
            hint = string(R.string.dapp_input_url_hint)
            inputType = InputType.TYPE_TEXT_VARIATION_URI
            isSingleLine = true
        }
        AlertDialog.Builder(activity)
            .setTitle(R.string.dapp_open_title)
            .setView(input)
            .setNegativeButton(R.string.dialog_cancel, null)
            .setPositiveButton(R.string.dialog_confirm) { _, _ ->
                val text = input.text.toString().trim()
                // Blank or spaces-only input opens nothing, and the dialog still closes on the
                // positive button.
                if (text.isNotEmpty()) {
                    // An address typed without a scheme is opened over https.
                    activity.navigationWeb(if (text.contains("://")) text else "https://$text")
                }
            }
            .show()
    }
}
