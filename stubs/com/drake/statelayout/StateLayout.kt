// Replacement for StateLayout (com.drake.statelayout), not the real library: a plain FrameLayout
// that shows its content.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class StateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
