/*
 * Shows a centered update popup with the new version's description and version number, and sends
 * the user to Google Play or a download page when they tap update. onCreate binds the layout named
 * by getImplLayoutId and wires the buttons. openAppDetail picks the destination from the install
 * channel and from whether Play is present, then closes the popup only when the update is
 * optional. For a forced update the close button is hidden, so the popup stays open even after the
 * update tap.
 */
package com.zaldeto.web3.dialog

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.zaldeto.core.extension.navigationBrowse
import com.zaldeto.core.extension.setVisible
import com.zaldeto.model.response.AppInfoEntity
import com.zaldeto.web3.R
import com.zaldeto.web3.databinding.DialogUpdateBinding
import com.lxj.xpopup.core.CenterPopupView
import com.qmuiteam.qmui.kotlin.onClick
import com.tencent.vasdolly.helper.ChannelReaderUtil

class AppUpdateDialog(
        private val activity: FragmentActivity,
        private val mAppInfoEntity: AppInfoEntity
) : CenterPopupView(activity) {

    companion object {
        private const val GOOGLE_PLAY_STORE_PACKAGE = "com.android.vending"
    }

    override fun onCreate() {
        super.onCreate()

        // popupImplView is the view inflated from getImplLayoutId, so it is bound here rather than
        // inflated again.
        val binding = DialogUpdateBinding.bind(popupImplView)

        binding.tvDescription.text = mAppInfoEntity.description
        binding.tvVersion.text = "v${mAppInfoEntity.version}"

        binding.btnUpdate.onClick {
            openAppDetail()
        }

        // When isForce is true the close button is hidden, which leaves no button in the dialog
        // that dismisses it.
        binding.ibClose.setVisible(!mAppInfoEntity.isForce)
        binding.ibClose.onClick {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_update
    }

    private fun openAppDetail() {
        // A null channel is treated as "play", so an APK with no channel written into it takes the
        // store path whenever Play is installed.
        var channel = ChannelReaderUtil.getChannel(activity)
        if (channel == null){
            channel = "play"
        }

        // Both conditions must hold: for example, a channel other than "play" on a device with
        // Play installed still opens downloadUrl through navigationBrowse.
        if (isPlayStoreInstalled(activity) && channel == "play") {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.chuangye.web3")

            // resolveActivity returns null when no installed app can handle this VIEW intent, and
            // the code then falls through to the download URL.
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent)
            } else if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent)
            } else {
                // 若无法打开应用商店，则打开浏览器访问应用详情页面
                try{
                    val uri = Uri.parse(mAppInfoEntity.downloadUrl)
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(uri, "text/html")
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    activity.startActivity(intent)
                }catch (e:Exception){
                }
            }
        } else {
            navigationBrowse(activity, mAppInfoEntity.downloadUrl)
        }

        if (!mAppInfoEntity.isForce) {
            dismiss()
        }
    }

    /**
     * 检查是否安装了 Google Play Store
     */
    private fun isPlayStoreInstalled(context: Context): Boolean {
        return try {
            // getPackageInfo throws NameNotFoundException when the package is absent, and that
            // case gives false.
            val packageInfo = context.packageManager.getPackageInfo(GOOGLE_PLAY_STORE_PACKAGE, 0)
            // An installed but disabled Play Store counts as not installed, as does missing
            // applicationInfo.
            packageInfo.applicationInfo?.enabled == true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
