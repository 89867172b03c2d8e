// Replacement for Android-PickerView's OptionsPickerBuilder (com.bigkoo.pickerview), not the real library.
package com.bigkoo.pickerview.builder

import android.content.Context
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView

class OptionsPickerBuilder(private val context: Context, private val listener: OnOptionsSelectListener) {
    private var outSideCancelable = true

    /** Wheel sizing; the replacement picker is a plain list, so this and the spacing change nothing. */
    fun setItemVisibleCount(count: Int) = this

    fun setLineSpacingMultiplier(multiplier: Float) = this

    fun setOutSideCancelable(cancelable: Boolean) = apply { outSideCancelable = cancelable }

    fun <T> build() = OptionsPickerView<T>(context, listener, outSideCancelable)
}
