/*
 * Lists every account from the account manager in a bottom popup, each with its avatar, a
 * selection mark and a formatted fiat total of its cached balances. Tapping a row makes that
 * account active, the edit button opens the wallet settings route with the account as model, and
 * the add button opens the splash route. Every action, including close, dismisses the popup.
 */
package com.zaldeto.wallet.dialog

import android.app.Activity
import android.widget.ImageView
import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.core.extension.navigation
import com.zaldeto.core.extension.navigationWithModel
import com.zaldeto.core.extension.setInVisible
import com.zaldeto.model.user.BJAppConfigHelper
import com.zaldeto.wallet.R
import com.zaldeto.wallet.WalletApp
import com.zaldeto.wallet.databinding.DialogSelectWalletBinding
import com.zaldeto.wallet.entities.Account
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BottomPopupView
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.zaldeto.wallet.ui.balance.BalanceXRateRepository
import de.hdodenhof.circleimageview.CircleImageView
import timber.log.Timber
import java.math.BigDecimal

class SelectWalletDialog(val activity: Activity) :
    BottomPopupView(activity) {
    /**
     * Created on first use; here it only supplies the base currency symbol for the totals.
     */
    private val xRateService: BalanceXRateRepository by lazy {
        BalanceXRateRepository(
            WalletApp.currencyManager,
            WalletApp.marketKit
        )
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_wallet
    }

    override fun onCreate() {
        super.onCreate()
        // Binds to popupImplView, the view inflated from getImplLayoutId.
        val binding = DialogSelectWalletBinding.bind(popupImplView)
        binding.rvWallet.linear().setup {
            addType<AccountItem<Account>>(R.layout.adapter_my_wallet)
            onBind {
                val ivSelect = findView<ImageView>(R.id.iv_select)
                val ciLogo = findView<CircleImageView>(R.id.ci_logo)
                ciLogo.loadAvatar(BJAppConfigHelper.getWalletPic(getModel<AccountItem<Account>>().item.id))
                // The flag is true only for the account whose id matches the active account id.
                ivSelect.setInVisible(WalletApp.accountManager.activeAccount?.id == getModel<AccountItem<Account>>().item.id)
            }
            // One handler serves both the row and its edit button, so it branches on the clicked
            // view id.
            onClick(R.id.rl_wallet, R.id.ib_edit) {
                if (it == R.id.ib_edit) {
                    activity.navigationWithModel("/wallet/setting", getModel<AccountItem<Account>>().item)
                    dismiss()
                }
                else if (it == R.id.rl_wallet) {
                    // Selection goes through the account manager; the list is not redrawn because
                    // the popup closes.
                    WalletApp.accountManager.setActiveAccountId(getModel<AccountItem<Account>>().item.id)
                    dismiss()
                }
            }
        }
        // Balances are read from the cache DAO on the thread running onCreate, once per account.
        val balanceDao = WalletApp.appDatabase.enabledWalletsCacheDao()
        binding.rvWallet.bindingAdapter.models = WalletApp.accountManager.accounts.map { item ->
            val balance = balanceDao.getAccountBalance(item.id).map { it.legalBigDecimal }
            viewItem(item, balance)
        }
        binding.rtAddWallet.onClick {
            // The popup closes before the splash route is opened.
            dismiss()
            activity.navigation("/wallet/splash")
        }
        binding.ibClose.onClick {
            dismiss()
        }
    }

    private fun viewItem(
        item: Account,
        balance: List<BigDecimal>,
    ): AccountItem<Account> {
        // sumOf adds all values and gives zero for an empty list, e.g. 1.5 and 2.25 give 3.75.
        Timber.d("balance:::"+balance.sumOf{it}+"  balance size:::"+balance)
        return AccountItem(
            item,
            WalletApp.numberFormatter.formatFiatFull(balance.sumOf{it}, xRateService.baseCurrency.symbol)
        )
    }

    override fun getPopupHeight(): Int {
        // Same 80% of screen height as the chain dialog.
        return (QMUIDisplayHelper.getScreenHeight(context) * 0.8f).toInt()
    }
}
