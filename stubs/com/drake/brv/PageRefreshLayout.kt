// Replacement for BRV's PageRefreshLayout (com.drake.brv), not the real library: a SwipeRefreshLayout.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {
    private var refreshBlock: (PageRefreshLayout.() -> Unit)? = null

    init {
        setOnRefreshListener { refreshBlock?.invoke(this) }
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit) {
        refreshBlock = block
    }

    /** Shows the spinner and runs the refresh block, unless a refresh is already running. */
    fun autoRefresh() {
        if (!isRefreshing) {
            isRefreshing = true
            refreshBlock?.invoke(this)
        }
    }

    fun finishRefresh() {
        isRefreshing = false
    }
}
