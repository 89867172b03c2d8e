/*
 * Serves the wallets of the active account from WalletStorage. It pushes a fresh list whenever the
 * active account changes or that account's wallets are saved or deleted.
 */
package com.zaldeto.wallet.core.managers

import com.zaldeto.wallet.IAccountManager
import com.zaldeto.wallet.IWalletManager
import com.zaldeto.wallet.entities.Account
import com.zaldeto.wallet.entities.Wallet
import com.zaldeto.wallet.storage.WalletStorage
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WalletManager(
    private val accountManager: IAccountManager,
    private val storage: WalletStorage
) : IWalletManager {
    /**
     * Serialized because onNext is called both from the IO coroutine and from whatever threads
     * call save and delete.
     */
    private val subject = PublishSubject.create<List<Wallet>>().toSerialized()
    override val activeWalletsUpdatedObservable: Observable<List<Wallet>> = subject

    init {
        // Each change of the active account, and each update of it, gives a new wallet list.
        CoroutineScope(Dispatchers.IO).launch {
            // When the flow replays its last state, as AccountManager's does, a list is also
            // emitted right after construction.
            accountManager.activeAccountStateFlow.collect { subject.onNext(activeWallets) }
        }
    }

    override val activeWallets: List<Wallet>
        get() = accountManager.activeAccount?.let { getWallets(it) } ?: listOf()

    override fun getWallets(account: Account) = storage.wallets(account)

    override fun save(wallets: List<Wallet>) {
        storage.save(wallets)
        notifyIfActive(wallets)
    }

    override fun delete(wallets: List<Wallet>) {
        storage.delete(wallets)
        notifyIfActive(wallets)
    }

    private fun notifyIfActive(wallets: List<Wallet>) {
        // Wallets of other accounts cause no event, and the emitted list is re-read from storage.
        if (wallets.any { it.account.id == accountManager.activeAccount?.id }) subject.onNext(activeWallets)
    }
}
