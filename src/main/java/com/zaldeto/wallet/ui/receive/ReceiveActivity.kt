/*
 * Shows the receive address of the injected wallet: its coin logo, chain name, a scan prompt with
 * the coin code, the address text and a 200 dp QR code. It offers copy and a share dialog.
 */
package com.zaldeto.wallet.ui.receive

import com.king.zxing.util.CodeUtils
import com.zaldeto.core.base.BaseToolBarActivity
import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.core.extension.routerInject
import com.zaldeto.core.extension.string
import com.zaldeto.wallet.R
import com.zaldeto.wallet.WalletApp
import com.zaldeto.wallet.copyText
import com.zaldeto.wallet.databinding.ActivityWalletReceivingBinding
import com.zaldeto.wallet.dialog.ShareAddressDialog
import com.zaldeto.wallet.entities.Wallet
import com.zaldeto.wallet.getImageUrl
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.util.QMUIDisplayHelper

/**
 * The receive address of a wallet (PARAMETER_MODEL) with its QR code; copy and share.
 */
class ReceiveActivity : BaseToolBarActivity<ActivityWalletReceivingBinding>() {

    @JvmField
    var mWallet: Wallet? = null

    override fun init() {
        routerInject()
        mTitleBar.setTitle(string(R.string.wallet_receive_title))
        loadPageData()
    }

    override fun loadPageData() {
        // With no wallet, or no receive adapter for it, the page stays empty and the copy and
        // share rows get no listener.
        val wallet = mWallet ?: return
        val address = WalletApp.adapterManager.getReceiveAdapterForWallet(wallet)?.receiveAddress ?: return
        // The bitmap is made once and is also passed to the share dialog.
        val qrBitmap = CodeUtils.createQRCode(address, QMUIDisplayHelper.dp2px(this, 200))
        mBinding.ciLogo.loadAvatar(wallet.coin.getImageUrl())
        mBinding.tvChainName.text = wallet.token.blockchain.name
        // wallet_receive_scan is formatted with the coin code as its argument.
        mBinding.tvPaymentName.text = getString(R.string.wallet_receive_scan, wallet.coin.code)
        mBinding.tvTokenAddress.text = address
        mBinding.ivQr.setImageBitmap(qrBitmap)
        mBinding.rlCopy.onClick { copyText(address) }
        mBinding.rlShare.onClick {
            XPopup.Builder(this).asCustom(ShareAddressDialog(this, wallet, address, qrBitmap)).show()
        }
    }
}
