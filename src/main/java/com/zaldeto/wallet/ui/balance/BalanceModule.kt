/*
 * Builds the wallet home's balance view model and defines one row of its balance data. The factory
 * wires a BalanceService from WalletApp's managers and ignores modelClass.
 */
package com.zaldeto.wallet.ui.balance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zaldeto.wallet.AdapterState
import com.zaldeto.wallet.BalanceData
import com.zaldeto.wallet.WalletApp
import com.zaldeto.wallet.entities.Wallet
import io.taldano.marketkit.models.CoinPrice

object BalanceModule {

    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The repository, adapter manager and cache are created per view model, with the cache
            // backed by the app database's enabled-wallets DAO.
            val service = BalanceService(
                BalanceActiveWalletRepository(WalletApp.walletManager, WalletApp.evmSyncSourceManager),
                BalanceXRateRepository(WalletApp.currencyManager, WalletApp.marketKit),
                WalletApp.adapterManager,
                BalanceCache(WalletApp.appDatabase.enabledWalletsCacheDao())
            )
            return BalanceViewModel(service) as T
        }
    }

    /** One wallet's balance; state is null while the wallet has no adapter. */
    data class BalanceItem(
        val wallet: Wallet,
        val balanceData: BalanceData,
        val state: AdapterState?,
        val coinPrice: CoinPrice?
    ) {
        /**
         * Total balance times the price; with balance 2 and price 1500 it is 3000. Null when no
         * price is known, so callers can leave the wallet out of fiat sums.
         */
        val fiatValue
            get() = coinPrice?.let { balanceData.total.multiply(it.value) }
    }
}
