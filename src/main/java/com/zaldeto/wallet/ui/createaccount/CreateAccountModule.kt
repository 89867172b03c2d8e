/*
 * Builds CreateAccountViewModel from WalletApp's account factory, words, account and wallet
 * managers; the factory ignores modelClass.
 */
package com.zaldeto.wallet.ui.createaccount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zaldeto.wallet.WalletApp

object CreateAccountModule {
    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CreateAccountViewModel(
                WalletApp.accountFactory,
                WalletApp.wordsManager,
                WalletApp.accountManager,
                WalletApp.walletManager
            ) as T
        }
    }
}
