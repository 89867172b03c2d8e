// Replacement for MPAndroidChart's Easing (com.github.mikephil.charting), not the real library.
package com.github.mikephil.charting.animation

import android.animation.TimeInterpolator

object Easing {
    val EaseInCubic = TimeInterpolator { it * it * it }
}
