/*
 * Two callbacks can reveal the fragment. onResume covers pager pages and first display, and
 * onHiddenChanged covers show and hide transactions, which do not resume it. isLoaded is a plain
 * field, not saved state, so a recreated fragment runs lazyInit again.
 */
package com.zaldeto.core.base

import android.app.Activity
import androidx.viewbinding.ViewBinding

/**
 * BaseFragment whose lazyInit runs once, the first time the fragment is resumed while shown (a
 * page of a lazy pager or a tab that was switched to).
 */
abstract class BaseLazyFragment<V : ViewBinding> : BaseFragment<V>() {

    private var isLoaded = false

    /** The host activity, non-null from onAttach on. */
    val activity: Activity
        get() = hostActivity

    override fun onResume() {
        super.onResume()
        if (!isHidden) {
            loadOnce()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isResumed) {
            loadOnce()
        }
    }

    private fun loadOnce() {
        if (!isLoaded) {
            isLoaded = true
            lazyInit()
        }
    }

    abstract fun lazyInit()
}
