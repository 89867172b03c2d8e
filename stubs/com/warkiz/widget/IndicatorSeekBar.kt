// Replacement for IndicatorSeekBar (com.warkiz.widget), not the real library: a SeekBar whose ticks
// are its steps, so android:max="2" gives three ticks (0, 1, 2).
package com.warkiz.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar

class IndicatorSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatSeekBar(context, attrs) {

    fun setOnSeekChangeListener(listener: OnSeekChangeListener) {
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            // fromUser is dropped here; the library's SeekParams also carries it, along with the
            // progress and tick text.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) =
                listener.onSeeking(SeekParams(progress))

            override fun onStartTrackingTouch(seekBar: SeekBar) = listener.onStartTrackingTouch(this@IndicatorSeekBar)

            override fun onStopTrackingTouch(seekBar: SeekBar) = listener.onStopTrackingTouch(this@IndicatorSeekBar)
        })
    }
}
