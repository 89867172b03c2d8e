/*
 * Looks up the account by mId, turns its key into display text, and shows that text with a copy
 * button and a 200 dp QR code of it. The close button just finishes the activity.
 */
package com.zaldeto.wallet.ui.manageaccount.privatekey

import com.king.zxing.util.CodeUtils
import com.zaldeto.core.base.BaseToolBarActivity
import com.zaldeto.core.extension.routerInject
import com.zaldeto.core.extension.string
import com.zaldeto.wallet.R
import com.zaldeto.wallet.WalletApp
import com.zaldeto.wallet.copyText
import com.zaldeto.wallet.databinding.ActivityPrivateKeyBackupBinding
import com.zaldeto.wallet.entities.AccountType
import com.zaldeto.wallet.ui.manageaccount.evmPrivateKey
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import org.web3j.utils.Numeric

/**
 * The private key of the account whose id is PARAMETER_ID, with its QR code: the 64-digit hex EVM
 * key, or the extended key of an account imported by one.
 */
class PrivateKeyActivity : BaseToolBarActivity<ActivityPrivateKeyBackupBinding>() {

    @JvmField
    var mId: String? = null

    override fun init() {
        routerInject()
        mTitleBar.setTitle(string(R.string.wallet_private_key_title))
        mBinding.rtCreate.onClick { finish() }
        loadPageData()
    }

    override fun loadPageData() {
        // With no id, or no saved account for it, this returns and nothing is shown.
        val type = mId?.let { WalletApp.accountManager.account(it) }?.type ?: return
        // Pads the key to 64 hex digits with no 0x prefix. For example, a key of 0x1f shows as
        // sixty-two zeros followed by 1f.
        val key = type.evmPrivateKey()?.let { Numeric.toHexStringNoPrefixZeroPadded(it, 64) }
            ?: (type as AccountType.HdExtendedKey).serializedPrivate
        mBinding.tvPrivateKey.text = key
        mBinding.llCopy.onClick { copyText(key) }
        mBinding.ivQr.setImageBitmap(CodeUtils.createQRCode(key, QMUIDisplayHelper.dp2px(this, 200)))
    }
}
