// Replacement for RWidgetHelper's RTextView (com.ruffian.library.widget), not the real library.
package com.ruffian.library.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ruffian.library.widget.helper.RBaseHelper

/**
 * Unlike RWidgetHelper, shape attributes go unread.
 */
class RTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    val helper = RBaseHelper(this)
}
