/*
 * Builds a SendEvmViewModel for a wallet, taking the wallet's send adapter and balance adapter
 * from the app's adapter manager.
 */
package com.zaldeto.wallet.core.send

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zaldeto.wallet.ISendEthereumAdapter
import com.zaldeto.wallet.WalletApp
import com.zaldeto.wallet.entities.Wallet

object SendEvmModule {
    class Factory(private val wallet: Wallet) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast throws if the wallet's adapter is not an ISendEthereumAdapter, and the !!
            // throws if the wallet has no balance adapter.
            val adapterManager = WalletApp.adapterManager
            return SendEvmViewModel(
                wallet,
                adapterManager.getAdapterForWallet(wallet) as ISendEthereumAdapter,
                adapterManager.getBalanceAdapterForWallet(wallet)!!
            ) as T
        }
    }
}
