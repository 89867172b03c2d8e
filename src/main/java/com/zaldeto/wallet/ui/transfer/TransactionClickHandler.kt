/*
 * Handles a tap on a transaction row by asking the activity's chain view model for the row model's
 * transaction item. If one is found, it is stored in WalletApp.tmpItemToShow and the record detail
 * route opens; otherwise the tap is ignored.
 */
package com.zaldeto.wallet.ui.transfer

import com.zaldeto.core.extension.navigation
import com.zaldeto.wallet.WalletApp
import com.drake.brv.BindingAdapter

class TransactionClickHandler(private val activity: CoinTransferRecordActivity) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val transactionItem = activity.mChainViewModel.getTransactionItem(
            holder.getModel()
        ) ?: return
        WalletApp.tmpItemToShow = transactionItem
        activity.navigation("/wallet/record/detail")
    }
}
