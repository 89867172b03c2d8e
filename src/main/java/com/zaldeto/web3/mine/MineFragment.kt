/*
 * Builds the personal settings screen. It fits the title bar below a dark-font status bar, shows
 * the app version, and sends row taps to the currency screen, the language screen, the about page
 * and a web page. checkCurrency fills the currency and language labels from BJAppConfigHelper. It
 * runs in initView and again in every onResume, so a currency picked on the selection screen shows
 * up when the user comes back.
 */
package com.zaldeto.web3.mine

import com.blankj.utilcode.util.AppUtils
import com.zaldeto.api.test.ChangeApiUrlHelper
import com.zaldeto.core.base.BaseLazyFragment
import com.zaldeto.core.extension.navigation
import com.zaldeto.core.extension.navigationWeb
import com.zaldeto.core.extension.setVisible
import com.zaldeto.core.extension.string
import com.zaldeto.core.router.RouterConstant
import com.zaldeto.model.user.BJAppConfigHelper
import com.zaldeto.wallet.databinding.FragmentWalletMineBinding
import com.zaldeto.web3.R
import com.gyf.immersionbar.ImmersionBar
import com.qmuiteam.qmui.kotlin.onClick

class MineFragment : BaseLazyFragment<FragmentWalletMineBinding>() {

    override fun lazyInit() {

    }

    override fun initView() {
        // titleBarMarginTop adds top margin to mBinding.titleBar so the title bar sits below the
        // immersive status bar.
        ImmersionBar.with(this, false).statusBarDarkFont(true, 0.2f).titleBarMarginTop(mBinding.titleBar).init()

        checkCurrency()

        mBinding.tvVersion.text = "v${AppUtils.getAppVersionName()}"
        mBinding.llLine.setVisible(false)
        mBinding.llLine.onClick {
            ChangeApiUrlHelper(requireActivity()).showUrlDialog()
        }
        mBinding.clPrice.onClick {
            requireActivity().navigation(RouterConstant.UC_SELECT_CURRENCY)
        }
        mBinding.clLanguage.onClick {
            requireActivity().navigation(RouterConstant.UC_SETTING_LANGUAGE)
        }
        mBinding.rlAbout.onClick {
            requireActivity().navigation(RouterConstant.UC_ABOUT_PAGE)
        }
        mBinding.clRules.onClick {
            requireActivity().navigationWeb(
                    "https://static.wallet.example/html/wallet/%E5%AE%89%E5%85%A8%E4%B8%8E%E9%9A%90%E7%A7%81%E5%8D%8F%E8%AE%AE.html"
            )
        }
    }

    override fun onResume() {
        super.onResume()
        checkCurrency()
    }

    private fun checkCurrency(){
        // checkRMB decides the label, so any currency it does not report as RMB is shown as USD.
        mBinding.tvCurrency.text = if (BJAppConfigHelper.checkRMB()){
            string(R.string.currency_cny)
        }else{
            string(R.string.currency_usd)
        }

        // Only the value "cn" gives the simplified label, and every other language value,
        // including null, shows the traditional one.
        mBinding.tvLauguage.text = if (BJAppConfigHelper.language == "cn") "简体中文" else "繁體中文"
    }

}
