/*
 * Builds the manage-wallets view model from the app-wide managers in WalletApp. The factory
 * creates a balance service, the token list service and a separate price repository, and ignores
 * modelClass, so it only ever yields a ManageWalletsViewModel.
 */
package com.zaldeto.wallet.ui.addcoin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zaldeto.wallet.WalletApp
import com.zaldeto.wallet.ui.balance.BalanceActiveWalletRepository
import com.zaldeto.wallet.ui.balance.BalanceCache
import com.zaldeto.wallet.ui.balance.BalanceService
import com.zaldeto.wallet.ui.balance.BalanceXRateRepository
import com.zaldeto.wallet.ui.enablecoin.RestoreSettingsService

object ManageWalletsModule {
    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Wired the same way as in BalanceModule, so this screen reads balances through the
            // same kind of service as the wallet home.
            val balanceService = BalanceService(
                BalanceActiveWalletRepository(WalletApp.walletManager, WalletApp.evmSyncSourceManager),
                BalanceXRateRepository(WalletApp.currencyManager, WalletApp.marketKit),
                WalletApp.adapterManager,
                BalanceCache(WalletApp.appDatabase.enabledWalletsCacheDao())
            )
            val service = ManageWalletsService(
                WalletApp.marketKit,
                WalletApp.walletManager,
                WalletApp.accountManager,
                RestoreSettingsService(WalletApp.restoreSettingsManager)
            )
            // The view model receives its own BalanceXRateRepository instance, separate from the
            // one inside balanceService; the last argument passes both services again as a list of
            // Clearable objects.
            return ManageWalletsViewModel(
                balanceService,
                service,
                BalanceXRateRepository(WalletApp.currencyManager, WalletApp.marketKit),
                listOf(balanceService, service)
            ) as T
        }
    }
}
