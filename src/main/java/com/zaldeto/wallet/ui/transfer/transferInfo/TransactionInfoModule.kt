/*
 * Builds the detail ViewModel for one record, giving its TransactionInfoService the app's market
 * kit and currency manager.
 */
package com.zaldeto.wallet.ui.transfer.transferInfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zaldeto.wallet.WalletApp
import com.zaldeto.wallet.ui.transfer.TransactionItem

object TransactionInfoModule {
    /**
     * The record comes in at construction; modelClass is ignored.
     */
    class Factory(private val transactionItem: TransactionItem) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            TransactionInfoViewModel(
                TransactionInfoService(transactionItem, WalletApp.marketKit, WalletApp.currencyManager)
            ) as T
    }
}
