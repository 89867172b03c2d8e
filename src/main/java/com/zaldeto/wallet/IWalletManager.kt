/*
 * Contract for saved wallets; AdapterManager rebuilds its adapters each time
 * activeWalletsUpdatedObservable emits the new active list.
 */
package com.zaldeto.wallet

import com.zaldeto.wallet.entities.Account
import com.zaldeto.wallet.entities.Wallet
import io.reactivex.Observable

interface IWalletManager {
    /** Wallets of the active account, in the order they were enabled. */
    val activeWallets: List<Wallet>
    val activeWalletsUpdatedObservable: Observable<List<Wallet>>

    fun getWallets(account: Account): List<Wallet>
    fun save(wallets: List<Wallet>)
    fun delete(wallets: List<Wallet>)
}
