// Replacement for RWidgetHelper's RLinearLayout (com.ruffian.library.widget), not the real library.
package com.ruffian.library.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.ruffian.library.widget.helper.RBaseHelper

/**
 * Unlike RWidgetHelper, shape attributes go unread.
 */
class RLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    val helper = RBaseHelper(this)
}
