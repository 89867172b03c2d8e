// Replacement for MPAndroidChart's LineDataSet (com.github.mikephil.charting), not the real library.
package com.github.mikephil.charting.data

import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.core.graphics.ColorUtils

/**
 * The label is dropped; MPAndroidChart keeps it for the legend, which this stub never draws.
 */
class LineDataSet(val entries: List<Entry>, label: String) {
    enum class Mode { LINEAR, HORIZONTAL_BEZIER }

    /** In dp. */
    var lineWidth = 1f
    var mode = Mode.LINEAR
    var fillColor = Color.rgb(140, 234, 255)
    var fillDrawable: Drawable? = null
    internal var colors = intArrayOf(Color.rgb(140, 234, 255))
    internal var filled = false
    internal var circles = true
    internal var circleHole = true
    internal var values = true

    fun setColors(colors: IntArray, alpha: Int) {
        this.colors = colors.map { ColorUtils.setAlphaComponent(it, alpha) }.toIntArray()
    }

    fun setDrawFilled(enabled: Boolean) {
        filled = enabled
    }

    fun setDrawCircles(enabled: Boolean) {
        circles = enabled
    }

    fun setDrawCircleHole(enabled: Boolean) {
        circleHole = enabled
    }

    fun setDrawValues(enabled: Boolean) {
        values = enabled
    }

    /** Highlights, icons and dashes are never drawn by the replacement chart, so these change nothing. */
    fun setDrawHighlightIndicators(enabled: Boolean) {}

    fun setDrawIcons(enabled: Boolean) {}

    fun disableDashedLine() {}
}
