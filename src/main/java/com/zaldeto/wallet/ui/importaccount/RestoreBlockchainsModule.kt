/*
 * Builds the view models of the chain-restore screen for one account name and type.
 */
package com.zaldeto.wallet.ui.importaccount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zaldeto.wallet.WalletApp
import com.zaldeto.wallet.entities.AccountType
import com.zaldeto.wallet.ui.enablecoin.coinplatforms.CoinTokensViewModel

object RestoreBlockchainsModule {
    /**
     * Builds RestoreBlockchainsViewModel and CoinTokensViewModel over one service, so tokens
     * chosen through either are restored together.
     */
    class Factory(private val accountName: String, private val accountType: AccountType) : ViewModelProvider.Factory {
        /**
         * The service is lazy and belongs to one Factory, so both view models made by that Factory
         * share it and its chosen tokens. A new Factory starts empty.
         */
        private val service by lazy {
            RestoreBlockchainsService(
                accountName,
                accountType,
                WalletApp.accountFactory,
                WalletApp.accountManager,
                WalletApp.walletManager,
                WalletApp.marketKit
            )
        }

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
            RestoreBlockchainsViewModel::class.java -> RestoreBlockchainsViewModel(service)
            // The approve callback is the service's enableTokens, so token picks go straight into
            // the set that restore() saves.
            CoinTokensViewModel::class.java -> CoinTokensViewModel(service::enableTokens)
            else -> throw IllegalArgumentException("Unknown ViewModel class: $modelClass")
        } as T
    }
}
