/*
 * Builds TransactionsViewModel from the app's adapter and wallet managers.
 */
package com.zaldeto.wallet.ui.transfer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zaldeto.wallet.WalletApp

object TransactionsModule {
    /**
     * modelClass is ignored: whatever class is asked for, a TransactionsViewModel is returned.
     */
    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            TransactionsViewModel(WalletApp.adapterManager, WalletApp.walletManager) as T
    }
}
