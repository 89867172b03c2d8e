// Replacement for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview), not the real
// library: a single-choice list dialog; tapping an option reports it and closes the dialog.
package com.bigkoo.pickerview.view

import android.app.AlertDialog
import android.content.Context
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

class OptionsPickerView<T>(
    private val context: Context,
    private val listener: OnOptionsSelectListener,
    private val outSideCancelable: Boolean
) {
    private var items: List<T> = emptyList()
    private var selected = 0

    fun setPicker(items: List<T>) {
        this.items = items
    }

    fun setSelectOptions(option: Int) {
        selected = option
    }

    fun show() {
        AlertDialog.Builder(context)
            .setSingleChoiceItems(items.map { it.toString() }.toTypedArray(), selected) { dialog, which ->
                selected = which
                dialog.dismiss()
                listener.onOptionsSelect(which, 0, 0, null)
            }
            .create()
            .apply { setCanceledOnTouchOutside(outSideCancelable) }
            .show()
    }
}
