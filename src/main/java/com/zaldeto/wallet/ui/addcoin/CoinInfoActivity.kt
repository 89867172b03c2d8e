/*
 * Shows one token's details in a toolbar screen. init injects the route extras, sets the title and
 * calls loadPageData, which requests the detail and shows a progress dialog until the result
 * handler dismisses it. showToken then binds the result to the layout, makes the contract address
 * row copy the address, and shows one link button per non-empty URL that opens it in a browser.
 */
package com.zaldeto.wallet.ui.addcoin

import android.widget.ImageView
import com.zaldeto.api.BJApiService
import com.zaldeto.core.base.BaseToolBarActivity
import com.zaldeto.core.extension.collectCatchWithLifecycle
import com.zaldeto.core.extension.navigationBrowse
import com.zaldeto.core.extension.routerInject
import com.zaldeto.core.extension.setVisible
import com.zaldeto.core.extension.string
import com.zaldeto.model.response.CoinTokenEntity
import com.zaldeto.wallet.R
import com.zaldeto.wallet.copyText
import com.zaldeto.wallet.databinding.ActivityChainCoinInfoBinding
import com.qmuiteam.qmui.kotlin.onClick

/**
 * Details of the token whose contract address is PARAMETER_ID, from the API server.
 */
class CoinInfoActivity : BaseToolBarActivity<ActivityChainCoinInfoBinding>() {

    @JvmField
    var mId: String? = null

    override fun init() {
        // Must run before loadPageData, or mId is still null and nothing is requested.
        routerInject()
        mTitleBar.setTitle(string(R.string.wallet_coin_info_title))
        loadPageData()
    }

    override fun loadPageData() {
        // Without an id the page makes no request and stays empty.
        val id = mId ?: return
        showProgressDialog()
        BJApiService.obtainTokenDetail(id).collectCatchWithLifecycle(this) {
            dismissProgressDialog()
            showToken(it)
        }
    }

    private fun showToken(token: CoinTokenEntity) {
        mBinding.model = token
        mBinding.tvContractAddress.text = token.contractAddress
        // Tapping the whole row, not only the text, copies the address.
        mBinding.llContractAddress.onClick { copyText(token.contractAddress) }
        mBinding.tvCoinNum.text = token.totalSupply
        mBinding.tvInfoContent.setCurrentText(token.detail)
        showLink(mBinding.ibWeb, token.websiteUrl)
        showLink(mBinding.ibGithub, token.githubUrl)
        showLink(mBinding.ibTwitter, token.twitterUrl)
        showLink(mBinding.ibTelegram, token.telegramUrl)
    }

    private fun showLink(button: ImageView, url: String?) {
        // A null or empty URL hides its button, so each of the four buttons appears only when the
        // token has that link.
        button.setVisible(!url.isNullOrEmpty())
        // The click handler checks url again, so a hidden button never opens an empty address.
        button.onClick { url?.let { navigationBrowse(this, it) } }
    }
}
