// Replacement for ConsecutiveScroller's ConsecutiveScrollerLayout (com.donkingliang.consecutivescroller),
// not the real library: a vertical scroll view that stacks all its children in one column.
package com.donkingliang.consecutivescroller

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView

class ConsecutiveScrollerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NestedScrollView(context, attrs) {
    private val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    /** The height this scroller was last offered, which a ConsecutiveViewPager inside takes up. */
    internal var viewportHeight = 0
        private set

    init {
        isFillViewport = true
        super.addView(column, -1, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        viewportHeight = MeasureSpec.getSize(heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Children go into the inner column, so childCount and getChildAt see only that column, unlike
     * the library, where they are the layout's own children.
     */
    override fun addView(child: View) = column.addView(child)

    override fun addView(child: View, index: Int) = column.addView(child, index)

    override fun addView(child: View, params: ViewGroup.LayoutParams) = addView(child, -1, params)

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        val lp = if (params is MarginLayoutParams) LinearLayout.LayoutParams(params) else LinearLayout.LayoutParams(params)
        column.addView(child, index, lp)
    }
}
