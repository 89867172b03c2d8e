/*
 * Publishes the current list of active wallets as a stream. The list is read again from the wallet
 * manager whenever the active wallets change or the EVM sync sources change.
 */
package com.zaldeto.wallet.ui.balance

import com.zaldeto.wallet.IWalletManager
import com.zaldeto.wallet.core.managers.EvmSyncSourceManager
import com.zaldeto.wallet.entities.Wallet

import io.reactivex.Observable

class BalanceActiveWalletRepository(
        private val walletManager: IWalletManager,
        evmSyncSourceManager: EvmSyncSourceManager
) {
    val itemsObservable: Observable<List<Wallet>> = Observable.merge(
            Observable.just(Unit),
            walletManager.activeWalletsUpdatedObservable,
            evmSyncSourceManager.syncSourceObservable)
            .map { walletManager.activeWallets }
}
