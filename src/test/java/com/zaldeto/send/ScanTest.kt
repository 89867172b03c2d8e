/*
 * Drives the scan screen from the home screen's scan button and feeds it QR images through its
 * gallery picker. A blank image must raise a no-data alert and keep the screen open. An image
 * holding an address must be returned as the activity result. That result is then handed to the
 * main activity, which opens the transfer page with the address filled in once a coin is chosen.
 * Images are written as temporary PNG files because the picker result is given as a file path.
 */
package com.zaldeto.send

import android.Manifest
import android.app.Activity
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.hjq.bar.TitleBar
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.zaldeto.Chain
import com.zaldeto.wallet.R
import com.zaldeto.wallet.ui.scan.ScanQrActivity
import com.zaldeto.wallet.ui.transfer.TransferAccountActivity
import io.taldano.marketkit.models.BlockchainType
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

class ScanTest : WalletFlow() {

    /** A PNG of [text]'s QR code, or a blank one when [text] is null. */
    private fun image(text: String?): File {
        // The 300×300 canvas matches the size the QR matrix is encoded at, so each pixel is looked
        // up in exactly one matrix cell.
        val image = BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB)
        val matrix = text?.let { QRCodeWriter().encode(it, BarcodeFormat.QR_CODE, 300, 300) }
        // Set modules become black (0) and all others white (0xFFFFFF); with a null matrix the
        // comparison is never true, so the image is all white.
        for (x in 0 until 300) for (y in 0 until 300) image.setRGB(x, y, if (matrix?.get(x, y) == true) 0 else 0xFFFFFF)
        return File.createTempFile("scan", ".png").also { ImageIO.write(image, "png", it) }
    }

    /** Picks [file] in the gallery picker that the scan screen's title bar opens. */
    private fun ScanQrActivity.pick(file: File) {
        click(findViewById<TitleBar>(R.id.toolbarTitle).rightView)
        nextStarted()
        // nextStarted has already taken the picker's launch intent; the picker's result listener
        // is then called directly with one item whose real path is the file, as if the user had
        // chosen it.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = file.path }))
        idle()
    }

    @Test
    fun aPickedCodeIsReturnedToTheHomeScreenWhichOpensTheTransferWithIt() {
        val address = Chain.credentials(1).address
        click(home(BlockchainType.Ethereum).mBinding.rlScan)
        val intent = nextStarted()
        val scan = Robolectric.buildActivity(ScanQrActivity::class.java, intent).setup().get()
        // The image-read permission is granted before any pick, so the picked file can be decoded.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        scan.pick(image(null))
        waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals(string(R.string.qr_scan_no_data), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        // An unreadable image only raises the alert; the scan screen stays open for another try.
        assertFalse(scan.isFinishing)

        scan.pick(image(address))
        waitUntil { scan.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(scan).resultCode)
        assertEquals(address, shadowOf(scan).resultIntent.getStringExtra("PARAMETER_ID"))
        // Robolectric does not route results back by itself, so the scan result is handed to the
        // main activity under the intent that launched the scan screen.
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, shadowOf(scan).resultIntent)
        clickRow(popupView(R.id.rv_coin), "ETH", R.id.cl_coin_item)
        assertEquals(address, follow<TransferAccountActivity>().mBinding.ctCollectionAccount.text.toString())
    }
}
