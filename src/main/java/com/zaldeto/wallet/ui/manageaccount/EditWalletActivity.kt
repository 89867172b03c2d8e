/*
 * Shows one wallet's avatar, name, cached fiat total and EVM address, and wires its settings rows.
 * mAccount comes from ARouter injection and is used mainly for its id. currentAccount() re-reads
 * the saved account, so each loadPageData after a rename or a return from backup shows current
 * data. The rows for secrets and delete hand their action to the PIN dialog as its callback.
 */
package com.zaldeto.wallet.ui.manageaccount

import com.alibaba.android.arouter.launcher.ARouter
import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.core.extension.navigationWithModel
import com.zaldeto.core.extension.routerInject
import com.zaldeto.core.extension.setVisible
import com.zaldeto.core.extension.string
import com.zaldeto.core.base.BaseToolBarActivity
import com.zaldeto.model.user.BJAppConfigHelper
import com.zaldeto.wallet.R
import com.zaldeto.wallet.WalletApp
import com.zaldeto.wallet.copyText
import com.zaldeto.wallet.databinding.ActivityWalletSettingBinding
import com.zaldeto.wallet.dialog.WalletDialogUtils
import com.zaldeto.wallet.entities.Account
import com.zaldeto.wallet.entities.AccountType
import com.qmuiteam.qmui.kotlin.onClick
import io.taldano.ethereumkit.core.signer.Signer
import io.taldano.marketkit.models.BlockchainType

/**
 * Settings of one wallet (PARAMETER_MODEL): rename, mnemonic backup, private key, RPC nodes and
 * delete; the secrets and delete are behind the PIN.
 */
class EditWalletActivity : BaseToolBarActivity<ActivityWalletSettingBinding>() {

    @JvmField
    var mAccount: Account? = null

    override fun init() {
        routerInject()
        mTitleBar.setTitle(string(R.string.wallet_setting_title))
        mBinding.rlModifyWallet.onClick {
            WalletDialogUtils.showReNameDialog(this) { name ->
                currentAccount()?.let { WalletApp.accountManager.update(it.copy(name = name)) }
                loadPageData()
            }
        }
        mBinding.rlExportMnemonics.onClick {
            WalletDialogUtils.showPinVerification(this) {
                val account = currentAccount() ?: return@showPinVerification
                // An account not yet backed up goes through the backup and its check; "setting"
                // makes the check return here instead of opening the success screen.
                if (account.isBackedUp) {
                    navigationWithModel("/wallet/mnemonic", account)
                } else {
                    navigationWithModel("/wallet/backups", account, "setting")
                }
            }
        }
        mBinding.rlExportKey.onClick {
            WalletDialogUtils.showPinVerification(this) {
                // Only the id is passed. PrivateKeyActivity reads it as PARAMETER_ID into mId and
                // loads the account itself.
                ARouter.getInstance().build("/wallet/private/key")
                    .withString("PARAMETER_ID", mAccount?.id)
                    .navigation(this)
            }
        }
        mBinding.rlNodeSettings.onClick {
            // The nodes of the current chain, or of Ethereum when that is bitcoin.
            val chainUid = currentAccount()?.currentChainType?.takeIf { it != BlockchainType.Bitcoin.uid } ?: BlockchainType.Ethereum.uid
            // This row is visible only when the account has an EVM address, which loadPageData
            // decides.
            navigationWithModel("/wallet/network", WalletApp.marketKit.blockchain(chainUid))
        }
        mBinding.rtDel.onClick {
            WalletDialogUtils.showPinVerification(this) {
                val account = mAccount ?: return@showPinVerification
                // The wallets are looked up and removed while the account still exists, and only
                // then is the account removed.
                WalletApp.walletManager.delete(WalletApp.walletManager.getWallets(account))
                // The home screen follows the active account: another wallet, or the wallet
                // entry screen when none is left.
                WalletApp.accountManager.delete(account.id)
                finish()
            }
        }
        loadPageData()
    }

    // The saved account, so a rename or a backup made meanwhile is seen.
    private fun currentAccount() = mAccount?.let { WalletApp.accountManager.account(it.id) } ?: mAccount

    override fun loadPageData() {
        // With no mAccount, the page stays as the layout drew it.
        val account = currentAccount() ?: return
        mBinding.ciLogo.loadAvatar(BJAppConfigHelper.getWalletPic(account.id))
        // The wallet's total, from the balances the home screen last cached for it.
        val balance = WalletApp.appDatabase.enabledWalletsCacheDao().getAccountBalance(account.id).sumOf { it.legalBigDecimal }
        mBinding.tvBalanceName.text = WalletApp.numberFormatter.formatFiatFull(balance, WalletApp.currencyManager.baseCurrency.symbol)
        mBinding.tvWalletName.text = account.name
        // Mnemonic and imported EVM keys give an address. An extended key gives null, which hides
        // the copy button and the node row.
        val address = account.type.evmPrivateKey()?.let { Signer.address(it) }
        mBinding.tvWalletAddress.text = address
        mBinding.ibCopy.setVisible(address != null)
        // The listener is set again on each load so it copies the address just shown.
        mBinding.ibCopy.onClick { address?.let { copyText(it) } }
        mBinding.rlExportMnemonics.setVisible(account.type is AccountType.Mnemonic)
        mBinding.rlNodeSettings.setVisible(address != null)
        // An empty PIN hint falls back to the wallet_pw_hint_none text.
        mBinding.tvChangeHint.text = WalletApp.pinComponent.hint.ifEmpty { string(R.string.wallet_pw_hint_none) }
    }
}
