/*
 * Reacts to content changes it is registered for by showing a ShotScreenDialog popup through
 * XPopup. The dialog is built once on first use and then reused, and it is shown only when not
 * already visible, so repeated changes do not stack popups.
 */
package com.zaldeto.wallet.ui.buckup

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler

import com.zaldeto.wallet.dialog.ShotScreenDialog
import com.lxj.xpopup.XPopup

import timber.log.Timber

class ScreenshotObserver(handler: Handler, val context: Context) :
    ContentObserver(handler) {

    override fun onChange(selfChange: Boolean, uri: Uri?) {
        super.onChange(selfChange, uri)
        Timber.d("onChange:::$uri")
        // Changes reported with a null URI show nothing.
        uri?.let {
            showShotScreenDialog(context)
        }
    }
    private var shotScreenDialog: ShotScreenDialog? = null
    // 展示截屏弹框
    private fun showShotScreenDialog(activity: Context) {
        if (shotScreenDialog == null) {
            shotScreenDialog = XPopup.Builder(activity)
                .autoDismiss(true)
                .asCustom(ShotScreenDialog(activity)) as ShotScreenDialog
        }
        if (!shotScreenDialog!!.isShow) {
            shotScreenDialog!!.show()
        }
    }

}
