/*
 * Decodes the QR code found in an image file, given the file's path.
 */
package com.zaldeto.wallet.ui.scan

import com.king.zxing.util.CodeUtils

object QRCodeDecoder {
    /** The text of the QR code in the image file, or null when there is none or the file cannot be read. */
    fun syncDecodeQRCode(path: String?): String? {
        // A null or empty path returns null without calling the decoder.
        if (path.isNullOrEmpty()) return null
        return CodeUtils.parseQRCode(path)
    }
}
