/*
 * Checks the receive screen opened from home's address row: the shown address, the same address
 * decoded back from its QR image, copy and share. It also checks the backup prompt that a new,
 * unbacked account gets in place of that screen.
 */
package com.zaldeto.home

import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.widget.TextView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.zaldeto.Chain
import com.zaldeto.model.user.BJAppConfigHelper
import com.zaldeto.wallet.R
import com.zaldeto.wallet.ui.createaccount.CreateAccountModule
import com.zaldeto.wallet.ui.createaccount.CreateAccountViewModel
import com.zaldeto.wallet.ui.receive.ReceiveActivity
import io.taldano.marketkit.models.BlockchainType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

class ReceiveTest : HomeTest() {

    /**
     * Decodes the QR drawable with ZXing: its ARGB pixels become a luminance source, which is
     * binarized and read. decode throws if no code is found, and a drawable that is not a bitmap
     * fails the cast.
     */
    private fun ReceiveActivity.qrText(): String {
        val bitmap = (mBinding.ivQr.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    private fun openReceive(): ReceiveActivity {
        // A tap on the address row of home's current chain starts ReceiveActivity.
        openHome().mBinding.rlCoinAddress.performClick()
        return follow()
    }

    @Test
    fun ethereumReceiveShowsTheAddressItsQrCopiesAndShares() {
        import()
        val receive = openReceive()
        assertEquals(Chain.ADDRESS, receive.mBinding.tvTokenAddress.text.toString())
        assertEquals(Chain.ADDRESS, receive.qrText())

        receive.mBinding.rlCopy.performClick()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(Chain.ADDRESS, clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Copying puts the address on the system clipboard and shows a toast.
        assertEquals("已复制", ShadowToast.getTextOfLatestToast())

        receive.mBinding.rlShare.performClick()
        // Share opens a popup that repeats the address.
        assertEquals(Chain.ADDRESS, popup().findViewById<TextView>(R.id.tv_token_address).text.toString())
    }

    @Test
    fun bitcoinReceiveShowsTheBitcoinAddressAndItsQr() {
        import(chains = arrayOf(BlockchainType.Bitcoin, BlockchainType.Ethereum))
        // Home starts on Bitcoin here, so the receive screen gets the Bitcoin address.
        val receive = openReceive()
        assertEquals(BTC_ADDRESS, receive.mBinding.tvTokenAddress.text.toString())
        assertEquals(BTC_ADDRESS, receive.qrText())
    }

    @Test
    fun walletNotBackedUpIsAskedToBackUpFirst() {
        // A newly created account is not backed up, so tapping the address shows the backup dialog
        // and opens no receive screen.
        CreateAccountModule.Factory().create(CreateAccountViewModel::class.java).createAccount()
        BJAppConfigHelper.saveCreate()
        openHome().mBinding.rlCoinAddress.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.walletcore_backup_title), shadowOf(dialog).title)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
