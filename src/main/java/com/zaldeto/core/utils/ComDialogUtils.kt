/*
 * Both dialogs share one builder and differ only in their buttons; tapping either button dismisses
 * the dialog, as AlertDialog buttons do.
 */
package com.zaldeto.core.utils

import android.app.Activity
import android.app.AlertDialog
import com.zaldeto.core.R

object ComDialogUtils {

    /** A message with one confirm button; [onConfirm] runs when it is tapped. */
    fun showSingleDialog(activity: Activity, title: String, content: String, onConfirm: () -> Unit) {
        builder(activity, title, content)
            .setPositiveButton(R.string.dialog_confirm) { _, _ -> onConfirm() }
            .show()
    }

    /** A question with cancel and confirm; [onConfirm] runs only on confirm. */
    fun showMultDialog(activity: Activity, title: String, content: String, onConfirm: () -> Unit) {
        // Cancel has a null listener, so it only closes the dialog and makes no callback.
        builder(activity, title, content)
            .setNegativeButton(R.string.dialog_cancel, null)
            .setPositiveButton(R.string.dialog_confirm) { _, _ -> onConfirm() }
            .show()
    }

    private fun builder(activity: Activity, title: String, content: String) =
        AlertDialog.Builder(activity).setMessage(content).apply {
            // An empty title skips setTitle, so the dialog shows no title area.
            if (title.isNotEmpty()) setTitle(title)
        }
}
