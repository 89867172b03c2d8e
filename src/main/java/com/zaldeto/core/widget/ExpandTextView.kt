/*
 * Folds text by capping maxLines at FOLDED_LINES, and each click toggles between that cap and no
 * cap; the expanded flag is the only state, and setCurrentText resets it so new text always starts
 * folded.
 */
package com.zaldeto.core.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Long text shown folded to a few lines; a tap unfolds it and a second tap folds it again.
 */
class ExpandTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var expanded = false

    init {
        maxLines = FOLDED_LINES
        setOnClickListener {
            expanded = !expanded
            maxLines = if (expanded) Int.MAX_VALUE else FOLDED_LINES
        }
    }

    /** Shows [text] folded. */
    fun setCurrentText(text: String) {
        expanded = false
        maxLines = FOLDED_LINES
        setText(text)
    }

    private companion object {
        const val FOLDED_LINES = 3
    }
}
