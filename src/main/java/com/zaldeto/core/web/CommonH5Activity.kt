/*
 * Everything happens in init, which is why loadPageData is empty: init reads the extras, sets up
 * the title bar, configures the WebView and loads the URL. The browser button opens the URL the
 * page was opened with, not the one the WebView has since moved to.
 */
package com.zaldeto.core.web

import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zaldeto.core.base.BaseToolBarActivity
import com.zaldeto.core.databinding.ActivityCommonH5Binding
import com.zaldeto.core.extension.drawable
import com.zaldeto.core.extension.navigationBrowse
import com.zaldeto.core.extension.setVisible
import com.zaldeto.core.router.RouterConstant
import com.qmuiteam.qmui.kotlin.onClick

/**
 * The app's web page (/web/h5): shows PARAMETER_URL in a WebView, with the page's title in the
 * title bar. PARAMETER_BOOL hides the title bar; PARAMETER_MORE adds a button that opens the page
 * in the system browser. Back first goes back through the page's history.
 */
class CommonH5Activity : BaseToolBarActivity<ActivityCommonH5Binding>() {

    override fun init() {
        // If the URL extra is missing, an empty string is loaded.
        val url = intent.getStringExtra(RouterConstant.PARAMETER_URL) ?: ""
        setToolbar(!intent.getBooleanExtra(RouterConstant.PARAMETER_BOOL, false))
        if (intent.getBooleanExtra(RouterConstant.PARAMETER_MORE, false)) {
            mTitleBar.setRightIcon(drawable(android.R.drawable.ic_menu_more))
            mTitleBar.rightView.onClick { navigationBrowse(this, url) }
        }
        mBinding.webView.apply {
            // WebView has JavaScript and DOM storage off by default; pages that need scripts or
            // localStorage fail without them.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // With a WebViewClient set, links open inside this WebView instead of being handed to
            // another app.
            webViewClient = WebViewClient()
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    mBinding.progressBar.progress = newProgress
                    mBinding.progressBar.setVisible(newProgress < 100)
                }

                override fun onReceivedTitle(view: WebView, title: String?) {
                    mTitleBar.setTitle(title ?: "")
                }
            }
            loadUrl(url)
        }
    }

    override fun loadPageData() {
    }

    override fun onBackPressed() {
        if (mBinding.webView.canGoBack()) mBinding.webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        // Destroyed before super, so the WebView releases its resources while the activity still
        // exists; it must not be used afterwards.
        mBinding.webView.destroy()
        super.onDestroy()
    }
}
