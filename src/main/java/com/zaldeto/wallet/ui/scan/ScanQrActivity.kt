/*
 * Scans a QR code and hands its text back to the caller, either from the live camera preview or
 * from a picked gallery image. Camera frames go through the parent capture flow to
 * onScanResultCallback. A picked image goes through the storage permission request and the picture
 * selector, is decoded on the IO dispatcher, and is handled back on Main. Both paths end by
 * setting RESULT_OK with the text under the extra "PARAMETER_ID" and finishing. mHud is the one
 * loading dialog shared by the gallery path.
 */
package com.zaldeto.wallet.ui.scan

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zaldeto.core.extension.string
import com.zaldeto.core.utils.ComDialogUtils
import com.zaldeto.core.utils.PermissionUtils
import com.zaldeto.core.utils.PictureSelectorUtils
import com.zaldeto.wallet.R
import com.google.zxing.Result
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.king.zxing.CaptureActivity
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.MultiFormatAnalyzer
import com.king.zxing.config.AspectRatioCameraConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class ScanQrActivity : CaptureActivity() {
    /**
     * This layout must contain the toolbar and toolbarTitle views that onCreate looks up.
     */
    override fun getLayoutId(): Int = R.layout.activity_scan_address

    /**
     * Stays null until the first showProgressDialog call, and after that the same dialog is reused
     * for every picked image.
     */
    var mHud: QMUITipDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val immersionBar = ImmersionBar.with(this, false)
        // The top margin is set on the toolbar before init() applies the bar settings.
        immersionBar.titleBarMarginTop(findViewById<View>(R.id.toolbar))
        immersionBar.init()

        val toolbarTitle = findViewById<TitleBar>(R.id.toolbarTitle )
        val leftView = toolbarTitle.getLeftView()
        // Closing here sets no result, so the caller gets the activity's default canceled result.
        leftView.onClick {
            finish()
        }
        val rightView = toolbarTitle.getRightView()
        rightView.onClick {
            selectImage()
        }
    }

    private fun selectImage() {
        // The picker opens only after allGranted, and a denial falls through to the callback's
        // default handling.
        PermissionUtils.requestSDCardPermission(
                this,
                object : PermissionUtils.PermissionCallback {
                    override fun denied(deniedPermissions: MutableList<String>) {
                        super.denied(deniedPermissions)
                    }

                    override fun allGranted() {
                        PictureSelectorUtils.createImage(this@ScanQrActivity, 1)
                                .forResult(object : OnResultCallbackListener<LocalMedia> {
                                    override fun onResult(result: ArrayList<LocalMedia>) {
                                        // The loading dialog is shown before decoding starts and
                                        // is dismissed on Main after it ends, whether or not a
                                        // code was found.
                                        showProgressDialog()
                                        result[0]?.run {
                                            Timber.d("media::::"+this)
                                            // The image is decoded off the main thread.
                                            lifecycleScope.launch(Dispatchers.IO) {
                                                // The result of this first decode is only logged, so
                                                // a non-null sandboxPath means the image is decoded
                                                // twice.
                                                sandboxPath?.let {
                                                    Timber.d("scanning::::"+ QRCodeDecoder.syncDecodeQRCode(it))
                                                }
                                                // Uses sandboxPath when it is non-empty and falls
                                                // back to realPath otherwise.
                                                var s = QRCodeDecoder.syncDecodeQRCode(
                                                        if (sandboxPath.isNullOrEmpty()) realPath else sandboxPath)
                                                // The dialog and the activity result must be touched
                                                // on the main thread, so the decoded text is carried
                                                // back here.
                                                withContext(Dispatchers.Main){
                                                    dismissProgressDialog()
                                                    // A null or empty decode shows a one-button dialog
                                                    // with an empty title and the no-data message. The
                                                    // activity stays open, so the user can pick again or
                                                    // use the camera.
                                                    if(s.isNullOrEmpty()){
                                                        ComDialogUtils.showSingleDialog(this@ScanQrActivity,"",string(
                                                                        R.string.qr_scan_no_data
                                                                )
                                                        ){
                                                        }
                                                    }else{
                                                        // This uses the same extra key as the camera path,
                                                        // so the caller reads one key for both sources.
                                                        setResult(RESULT_OK, Intent().putExtra("PARAMETER_ID", s))
                                                        finish()
                                                    }

                                                }
                                            }
                                        }
                                    }
                                    // Cancelling the picker leaves the scanner running with no
                                    // dialog shown.
                                    override fun onCancel() {}
                                })
                    }
                })
    }

    fun showProgressDialog() {
        if (mHud == null) {
            mHud = QMUITipDialog.Builder(this)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord(string(R.string.qr_scan_ing))
                    .create()
        }
        // The dialog is not shown over an activity that is already finishing.
        if (!isFinishing) {
            mHud!!.show()
        }
    }

    fun dismissProgressDialog() {
        // This does nothing if showProgressDialog was never called.
        if (mHud != null) {
            mHud!!.dismiss()
        }
    }

    override fun initCameraScan() {
        // super runs first, and its camera scan then gets a new camera config, vibration and a
        // QR-only analyzer.
        super.initCameraScan()
        // 初始化解码配置
        val decodeConfig = DecodeConfig()
        decodeConfig.setHints(DecodeFormatManager.QR_CODE_HINTS)  //只识别二维码
                .setFullAreaScan(false)  //设置是否全区域识别
                .setAreaRectRatio(0.8f)  //设置识别区域比例
                .setAreaRectVerticalOffset(0)  //设置识别区域垂直方向偏移量
                .setAreaRectHorizontalOffset(0) //设置识别区域水平方向偏移量
        getCameraScan().setCameraConfig(AspectRatioCameraConfig(this))  //设置相机配置
                .setVibrate(true).setAnalyzer(MultiFormatAnalyzer(decodeConfig))
    }

    override fun onScanResultCallback(result: Result?): Boolean {
        if (null != result) {
            // Analysis stops before finishing, so later frames cannot deliver a second result.
            // Null results go to the parent's handling.
            getCameraScan().setAnalyzeImage(false)
            setResult(RESULT_OK, Intent().putExtra("PARAMETER_ID", result.text))
            finish()
            return false
        } else {
            return super.onScanResultCallback(result)
        }
    }
}
