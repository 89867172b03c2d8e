/*
 * Fills dialog_share_address from the wallet, the address and a QR bitmap made by the caller, then
 * offers a save button. onCreate binds the popup view, loads the coin logo, writes the chain name
 * and the scan prompt, and shows qrBitmap. A null bitmap leaves the QR view empty.
 */
package com.zaldeto.wallet.dialog

import android.content.Context
import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils
import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.core.extension.toast
import com.zaldeto.wallet.R
import com.zaldeto.wallet.databinding.DialogShareAddressBinding
import com.zaldeto.wallet.entities.Wallet
import com.zaldeto.wallet.getImageUrl
import com.lxj.xpopup.core.CenterPopupView
import com.qmuiteam.qmui.kotlin.onClick

/**
 * A card with the wallet's receive address and its QR code, which the user can save to the album
 * to share it.
 */
class ShareAddressDialog(
    context: Context,
    private val wallet: Wallet,
    private val address: String,
    private val qrBitmap: Bitmap?
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_share_address

    override fun onCreate() {
        super.onCreate()
        val binding = DialogShareAddressBinding.bind(popupImplView)
        binding.ciLogo.loadAvatar(wallet.coin.getImageUrl())
        binding.tvChainName.text = wallet.token.blockchain.name
        // wallet_receive_scan is formatted with the coin code as its only argument.
        binding.tvPaymentName.text = context.getString(R.string.wallet_receive_scan, wallet.coin.code)
        binding.tvTokenAddress.text = address
        binding.ivQr.setImageBitmap(qrBitmap)
        binding.ivDownQr.onClick {
            // The whole card is saved, so the picture carries the address beside its QR code.
            if (ImageUtils.save2Album(ImageUtils.view2Bitmap(binding.root), Bitmap.CompressFormat.PNG) != null) {
                // A non-null result from save2Album counts as saved; null gives the failure toast
                // instead.
                toast(R.string.wallet_qr_saved)
            } else {
                toast(R.string.wallet_qr_save_fail)
            }
        }
    }
}
