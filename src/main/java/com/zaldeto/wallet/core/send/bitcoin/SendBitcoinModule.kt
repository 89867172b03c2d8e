/*
 * Builds a SendBitcoinViewModel for a wallet, using the wallet's adapter and balance adapter from
 * the app's adapter manager.
 */
package com.zaldeto.wallet.core.send.bitcoin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zaldeto.wallet.WalletApp
import com.zaldeto.wallet.adapters.ISendBitcoinAdapter
import com.zaldeto.wallet.entities.Wallet

object SendBitcoinModule {
    class Factory(private val wallet: Wallet) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast throws if the adapter is not an ISendBitcoinAdapter, and the !! throws if
            // the wallet has no balance adapter.
            val adapterManager = WalletApp.adapterManager
            return SendBitcoinViewModel(
                wallet,
                adapterManager.getAdapterForWallet(wallet) as ISendBitcoinAdapter,
                adapterManager.getBalanceAdapterForWallet(wallet)!!
            ) as T
        }
    }
}
