/*
 * Restricts an EditText to decimal number input and forwards the three TextWatcher callbacks to
 * one optional MoneyChangeListener, which a later setMoneyChangeListener call replaces. Before
 * forwarding, onTextChanged rewrites text that starts with a dot.
 */
package com.zaldeto.core.widget

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Amount input: digits and one decimal point only; a leading "." becomes "0.". Text changes are
 * reported to the MoneyChangeListener.
 */
class MoneyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    interface MoneyChangeListener {
        fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
        fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
        fun afterTextChanged(s: Editable?)
    }

    private var listener: MoneyChangeListener? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                listener?.beforeTextChanged(s, start, count, after)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Typing "." into an empty field turns it into "0." with the cursor moved to the
                // end at index 2; the listener's onTextChanged is skipped for the dotted text and
                // receives the corrected text instead.
                if (s != null && s.startsWith(".")) {
                    // setText runs this watcher again with the corrected text.
                    setText("0$s")
                    setSelection(length())
                    return
                }
                listener?.onTextChanged(s, start, before, count)
            }

            override fun afterTextChanged(s: Editable?) {
                listener?.afterTextChanged(s)
            }
        })
    }

    fun setMoneyChangeListener(listener: MoneyChangeListener) {
        this.listener = listener
    }
}
