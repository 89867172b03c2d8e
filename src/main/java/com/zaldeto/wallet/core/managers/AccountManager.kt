/*
 * Keeps accounts in an in-memory map that is loaded from AccountsStorage once at construction, and
 * writes every change to storage before the map. Each change of the active account, or update to
 * it, is published on a replaying flow. The active id is saved back so the choice survives
 * restarts.
 */
package com.zaldeto.wallet.core.managers

import com.zaldeto.wallet.IAccountManager
import com.zaldeto.wallet.entities.Account
import com.zaldeto.wallet.storage.AccountsStorage
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class AccountManager(private val storage: AccountsStorage) : IAccountManager {
    /**
     * Insertion-ordered, so the first account is the first one loaded or saved, and the fallbacks
     * below use it.
     */
    private val cache = linkedMapOf<String, Account>()

    override var activeAccount: Account? = null
        private set

    /**
     * Replays the last state to new collectors. With DROP_OLDEST, tryEmit never fails: an unread
     * state is simply replaced.
     */
    private val _activeAccountStateFlow =
        MutableSharedFlow<ActiveAccountState>(1, 0, BufferOverflow.DROP_OLDEST)
    override val activeAccountStateFlow: Flow<ActiveAccountState> = _activeAccountStateFlow

    init {
        storage.allAccounts.forEach { cache[it.id] = it }
        val activeId = storage.activeAccountId
        // A missing or stale stored id falls back to the first account, and with no accounts the
        // active one is null.
        setActive(cache[activeId] ?: cache.values.firstOrNull())
    }

    override val accounts: List<Account>
        get() = cache.values.toList()

    override val isAccountsEmpty: Boolean
        get() = cache.isEmpty()

    override fun account(id: String) = cache[id]

    override fun save(account: Account) {
        storage.save(account)
        cache[account.id] = account
        // A saved account always becomes active.
        setActive(account)
    }

    override fun update(account: Account) {
        storage.update(account)
        cache[account.id] = account
        if (activeAccount?.id == account.id) setActive(account)
    }

    override fun delete(id: String) {
        storage.delete(id)
        cache.remove(id)
        // Deleting the active account activates the first remaining one, or none.
        if (activeAccount?.id == id) setActive(cache.values.firstOrNull())
    }

    override fun setActiveAccountId(activeAccountId: String?) {
        // A null id, or one not in the cache, clears the active account.
        setActive(activeAccountId?.let { cache[it] })
    }

    override fun delFirstNotBuckupWallet() {
        cache.values.firstOrNull { !it.isBackedUp }?.let { delete(it.id) }
    }

    private fun setActive(account: Account?) {
        activeAccount = account
        storage.activeAccountId = account?.id
        _activeAccountStateFlow.tryEmit(ActiveAccountState.ActiveAccount(account))
    }
}
