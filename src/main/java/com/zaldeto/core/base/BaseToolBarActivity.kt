/*
 * Routing the left view through onBackPressed lets overrides, such as going back through WebView
 * history, handle the title-bar button too.
 */
package com.zaldeto.core.base

import androidx.viewbinding.ViewBinding

/**
 * BaseActivity with the title bar shown; its left button goes back.
 */
abstract class BaseToolBarActivity<V : ViewBinding> : BaseActivity<V>() {

    override fun initBefore() {
        setToolbar(true)
        mTitleBar.leftView.setOnClickListener { onBackPressed() }
    }
}
