/*
 * Ticks the stored language on open and lets the user pick the other one. changeLanguage stores
 * the pick, applies its locale to the application context, opens the main page and finishes this
 * screen.
 */
package com.zaldeto.web3.setting

import android.content.Intent
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldeto.core.base.BaseToolBarActivity
import com.zaldeto.core.extension.string
import com.zaldeto.core.extension.visible
import com.zaldeto.core.router.RouterConstant
import com.zaldeto.model.user.BJAppConfigHelper
import com.zaldeto.web3.R
import com.zaldeto.web3.databinding.ActivitySetLanguageBinding
import com.finddreams.languagelib.MultiLanguageUtil
import com.qmuiteam.qmui.kotlin.onClick

/**
 * Language choice (/uc/setting/language): Simplified ("cn") or Traditional ("tw") Chinese. A new
 * choice is saved and applied, and the main page is brought back to recreate itself in it.
 */
class SetLanguageActivity : BaseToolBarActivity<ActivitySetLanguageBinding>() {

    override fun init() {
        mTitleBar.setTitle(string(R.string.uc_setting_language))
        // Any stored value other than "cn" ticks the tw row.
        if (BJAppConfigHelper.language == "cn") {
            mBinding.ivCnSelect.visible()
        } else {
            mBinding.ivTwSelect.visible()
        }
        mBinding.llCn.onClick {
            // The visible tick stands for the current choice, so tapping the active row does
            // nothing.
            if (!mBinding.ivCnSelect.isVisible) {
                changeLanguage("cn")
            }
        }
        mBinding.llTw.onClick {
            if (!mBinding.ivTwSelect.isVisible) {
                changeLanguage("tw")
            }
        }
    }

    override fun loadPageData() {
    }

    private fun changeLanguage(language: String) {
        // Saved first, so languageLocale() is read after the new value is stored.
        BJAppConfigHelper.saveLanguage(language)
        MultiLanguageUtil.getInstance().updateLanguage(BJAppConfigHelper.languageLocale())
        MultiLanguageUtil.getInstance().setConfiguration(applicationContext)
        // CLEAR_TOP with SINGLE_TOP closes the screens above an existing main page and hands it
        // this intent, with PARAMETER_KEY set to "language".
        ARouter.getInstance().build(RouterConstant.WALLET_MAIN_PAGE)
            .withString(RouterConstant.PARAMETER_KEY, "language")
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .navigation(this)
        finish()
    }
}
