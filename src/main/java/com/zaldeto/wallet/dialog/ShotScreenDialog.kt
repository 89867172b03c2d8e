/*
 * Shows a centered popup from the backup-screenshot layout whose only button just closes it,
 * reporting nothing back to the caller.
 */
package com.zaldeto.wallet.dialog

import android.content.Context
import com.zaldeto.wallet.R
import com.zaldeto.wallet.databinding.DialogBackupScreenshotBinding
import com.lxj.xpopup.core.CenterPopupView
import com.qmuiteam.qmui.kotlin.onClick

class ShotScreenDialog(context: Context) :
    CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_backup_screenshot

    override fun onCreate() {
        super.onCreate()
        // Binds the popup's already-inflated content view rather than inflating a new one.
        val binding = DialogBackupScreenshotBinding.bind(popupImplView)
        binding.rtConfirm.onClick {
            dismiss()
        }
    }
}
