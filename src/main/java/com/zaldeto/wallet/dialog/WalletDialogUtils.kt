/*
 * Stateless helpers that each build an XPopup on the given activity, wrap one custom dialog and
 * show it at once. Callbacks are handed straight to the dialog, which decides when to invoke them.
 * No helper returns the popup, so callers cannot dismiss it themselves.
 */
package com.zaldeto.wallet.dialog

import android.app.Activity
import com.zaldeto.wallet.core.fee.FeeItem
import com.zaldeto.wallet.ui.balance.BalanceModule
import com.lxj.xpopup.XPopup
import io.taldano.marketkit.models.Blockchain

/**
 * dialog 工具类
 */
object WalletDialogUtils {
    //  筛选网络
    fun showFilterChainDialog(
        activity: Activity,
        mBlockchains: List<Blockchain>,
        isAddCoin: Boolean = false,
        onItemClickListener: (Int) -> Unit
    ) {
        XPopup.Builder(activity)
            .autoDismiss(true)
            .asCustom(FilterWalletChainDialog(activity, mBlockchains, isAddCoin, onItemClickListener))
            .show()
    }

    //  选择网络
    fun showSelectChainDialog(
        activity: Activity,
        mBlockchains: List<Blockchain>,
        callBack: (Int) -> Unit
    ) {
        XPopup.Builder(activity)
            .autoDismiss(true)
            .asCustom(SelectWalletChainDialog(activity, mBlockchains, callBack))
            .show()
    }

    /**
     * Unlike the other helpers, this one takes no callback, so nothing is reported back here. The
     * address is passed through as given and defaults to null.
     */
    fun showChainCoinDialog(
        activity: Activity,
        allBalanceViewItems: List<BalanceModule.BalanceItem>,
        currentBlockchain: Blockchain,
        address: String? = null
    ) {
        XPopup.Builder(activity)
            .autoDismiss(true)
            .asCustom(SelectPayCoinDialog(activity, currentBlockchain, allBalanceViewItems, address))
            .show()
    }

    //  PinCode验证
    fun showPinVerification(activity: Activity, onVerified: () -> Unit) {
        // Opens the soft keyboard when the popup shows, here and in showReNameDialog only.
        XPopup.Builder(activity)
            .autoDismiss(true)
            .autoOpenSoftInput(true)
            .asCustom(PinVerificationDialog(activity, onVerified))
            .show()
    }

    //  钱包起名
    fun showReNameDialog(activity: Activity, callBack: (String) -> Unit) {
        XPopup.Builder(activity)
            .autoDismiss(true)
            .autoOpenSoftInput(true)
            .asCustom(ReNameWalletDialog(activity, callBack))
            .show()
    }

    //   未开启网络的
    fun showAddChainDialog(activity: Activity) {
        XPopup.Builder(activity)
            .autoDismiss(true)
            .asCustom(AddChainDialog(activity))
            .show()
    }

    //   发送信息
    fun showTransferInfoDialog(
        activity: Activity,
        address: String,
        feeItem: FeeItem?,
        sendAmountData: String,
        callBack: () -> Unit
    ) {
        // The constructor takes the amount first, then the address, fee and callback, so the
        // arguments are reordered here from this function's own order.
        XPopup.Builder(activity)
            .autoDismiss(true)
            .asCustom(TransferConfirmDialog(activity, sendAmountData, address, feeItem, callBack))  //核对信息
            .show()
    }
}
