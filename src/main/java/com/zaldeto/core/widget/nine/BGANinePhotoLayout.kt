/*
 * Fills a three-column GridLayout with square, center-cropped image views, one per URL, and
 * rebuilds all of them on each setData call.
 */
package com.zaldeto.core.widget.nine

import android.content.Context
import android.util.AttributeSet
import android.widget.GridLayout
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.zaldeto.core.extension.load

/**
 * Grid of up to nine photos, three per row.
 */
class BGANinePhotoLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    GridLayout(context, attrs) {

    init {
        columnCount = 3
    }

    /**
     * Shows the first nine of [photos] (null clears the grid). [size] is the "width_height" the
     * photos were laid out for; here each cell is a square third of the screen width.
     */
    fun setData(photos: ArrayList<String>?, size: String) {
        removeAllViews()
        // The cell side is a third of the screen width left after 32dp: on a 1080px screen at
        // density 3 that is (1080 - 96) / 3 = 328px.
        val cell = (resources.displayMetrics.widthPixels - SizeUtils.dp2px(32f)) / 3
        photos?.take(9)?.forEach { url ->
            addView(ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                layoutParams = LayoutParams().apply {
                    width = cell
                    height = cell
                }
                load(url)
            })
        }
    }
}
