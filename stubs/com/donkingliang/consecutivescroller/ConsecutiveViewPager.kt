// Replacement for ConsecutiveScroller's ConsecutiveViewPager (com.donkingliang.consecutivescroller),
// not the real library: inside a ConsecutiveScrollerLayout it is as tall as the scroller's viewport.
package com.donkingliang.consecutivescroller

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class ConsecutiveViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var spec = heightMeasureSpec
        if (MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED) {
            var p = parent
            while (p != null && p !is ConsecutiveScrollerLayout) p = p.parent
            val height = (p as? ConsecutiveScrollerLayout)?.viewportHeight ?: 0
            if (height > 0) spec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, spec)
    }
}
