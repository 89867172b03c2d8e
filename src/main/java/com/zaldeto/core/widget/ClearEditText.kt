/*
 * Adds a clear icon to the end slot of an EditText's compound drawables and keeps it in step with
 * focus and text. Focus changes and every text edit both call updateClearIcon, which rewrites only
 * the end slot, so start, top and bottom drawables set in layouts stay. onTouchEvent treats a
 * non-null end slot as the visible icon and clears the field when a touch ends over it.
 */
package com.zaldeto.core.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/**
 * EditText with a clear button at its end, shown while it has focus and text; tapping the button
 * empties the field.
 */
class ClearEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    private val clearIcon: Drawable =
        ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)!!.apply {
            // Sized from the text size so the icon scales with the font: 40px text gives 48px
            // square bounds, which setCompoundDrawablesRelative draws with as it does not use
            // intrinsic bounds.
            val size = (textSize * 1.2f).toInt()
            setBounds(0, 0, size, size)
        }

    init {
        setOnFocusChangeListener { _, _ -> updateClearIcon() }
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = updateClearIcon()
        })
    }

    private fun updateClearIcon() {
        val show = hasFocus() && !text.isNullOrEmpty()
        val icons = compoundDrawablesRelative
        setCompoundDrawablesRelative(icons[0], icons[1], if (show) clearIcon else null, icons[3])
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The tap counts when it ends inside the end padding area that holds the drawable; on a
        // 500px wide field with 60px total end padding, x from 440 up clears.
        if (event.action == MotionEvent.ACTION_UP && compoundDrawablesRelative[2] != null &&
            event.x >= width - totalPaddingEnd
        ) {
            text?.clear()
            return true
        }
        return super.onTouchEvent(event)
    }
}
