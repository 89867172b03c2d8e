// Replacement for RWidgetHelper's RCheckBox (com.ruffian.library.widget), not the real library.
package com.ruffian.library.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * Unlike RWidgetHelper, shape attributes go unread.
 */
class RCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatCheckBox(context, attrs)
