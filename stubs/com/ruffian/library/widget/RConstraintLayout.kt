// Replacement for RWidgetHelper's RConstraintLayout (com.ruffian.library.widget), not the real library.
package com.ruffian.library.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Unlike RWidgetHelper, shape attributes go unread.
 */
class RConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs)
