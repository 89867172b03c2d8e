package com.zaldeto.core.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view for numbers and notices in layouts. No font file is bundled, so it shows the text in
 * the system typeface.
 */
class TypefaceTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)
