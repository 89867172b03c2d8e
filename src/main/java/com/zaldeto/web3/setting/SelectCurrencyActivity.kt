/*
 * Lets the user choose CNY or USD pricing. init puts the check icon on the current choice. Tapping
 * the other row saves the new code through BJAppConfigHelper, swaps the icons, and then
 * changeCoinInfo posts a RefreshEvent and closes the screen.
 */
package com.zaldeto.web3.setting

import androidx.core.view.isVisible
import com.zaldeto.core.base.BaseToolBarActivity
import com.zaldeto.core.extension.eventPost
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.string
import com.zaldeto.core.extension.visible
import com.zaldeto.model.event.RefreshEvent
import com.zaldeto.model.user.BJAppConfigHelper
import com.zaldeto.web3.R
import com.zaldeto.web3.databinding.ActivitySelectCurrencyBinding
import com.qmuiteam.qmui.kotlin.onClick

class SelectCurrencyActivity : BaseToolBarActivity<ActivitySelectCurrencyBinding>() {
    override fun init() {
        mTitleBar.setTitle(string(R.string.uc_setting_price))
        // An unset or empty currency is shown as CNY, the same as a stored RMB currency.
        if (BJAppConfigHelper.currency.isNullOrEmpty() || BJAppConfigHelper.checkRMB()) {
            mBinding.ivCnySelect.visible()
        } else {
            mBinding.ivUsSelect.visible()
        }

        mBinding.llCny.onClick {
            // The check icon's visibility serves as the selected state, so tapping the row already
            // selected saves nothing and posts no event.
            if (!mBinding.ivCnySelect.isVisible) {
                BJAppConfigHelper.saveCurrency("cny")
                mBinding.ivUsSelect.gone()
                mBinding.ivCnySelect.visible()
                changeCoinInfo()
            }
        }
        mBinding.llUs.onClick {
            if (!mBinding.ivUsSelect.isVisible) {
                BJAppConfigHelper.saveCurrency("us")
                mBinding.ivCnySelect.gone()
                mBinding.ivUsSelect.visible()
                changeCoinInfo()
            }
        }

    }

    override fun loadPageData() {
    }

    private fun changeCoinInfo() {
        // The event is posted after saveCurrency has run, so any receiver that reads
        // BJAppConfigHelper gets the new currency.
        eventPost(RefreshEvent())
        finish()
    }

}
