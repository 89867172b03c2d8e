// Replacement for RWidgetHelper's RView (com.ruffian.library.widget), not the real library.
package com.ruffian.library.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.ruffian.library.widget.helper.RBaseHelper

/**
 * Unlike RWidgetHelper, shape attributes go unread.
 */
class RView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    val helper = RBaseHelper(this)
}
