/*
 * Fills the about screen with its title, the current app version formatted through the app_version
 * string, and the contact text from ConfigHelper's config. loadPageData has nothing to load.
 */
package com.zaldeto.web3.setting

import com.blankj.utilcode.util.AppUtils
import com.zaldeto.core.base.BaseToolBarActivity
import com.zaldeto.core.extension.string
import com.zaldeto.core.manager.ConfigHelper
import com.zaldeto.web3.R
import com.zaldeto.web3.databinding.ActivityAboutBinding

class AboutActivity : BaseToolBarActivity<ActivityAboutBinding>() {
    override fun init() {
        mTitleBar.setTitle(string(R.string.uc_wallet_about))
        mBinding.tvCurrentVersion.text = getString(R.string.app_version, AppUtils.getAppVersionName())
        mBinding.tvInfo.text = ConfigHelper.getConfig().contactUsWallet

    }

    override fun loadPageData() {
    }
}
