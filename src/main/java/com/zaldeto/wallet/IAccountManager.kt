/*
 * Contract for the stored wallet accounts and the active one; WalletApp builds it over
 * AccountsStorage, and WalletManager and AccountFactory take it in their constructors.
 */
package com.zaldeto.wallet

import com.zaldeto.wallet.core.managers.ActiveAccountState
import com.zaldeto.wallet.entities.Account
import kotlinx.coroutines.flow.Flow

interface IAccountManager {
    /**
     * Null when no account is active, which isBuckUpHint handles by doing nothing.
     */
    val activeAccount: Account?

    /** Emits the active account on subscription and again after every change or update of it. */
    val activeAccountStateFlow: Flow<ActiveAccountState>
    val accounts: List<Account>
    val isAccountsEmpty: Boolean

    fun account(id: String): Account?

    /** Saves a new account and makes it the active one. */
    fun save(account: Account)
    fun update(account: Account)

    /** Soft-deletes the account; if it was active, the first remaining account becomes active. */
    fun delete(id: String)
    fun setActiveAccountId(activeAccountId: String?)

    /** Drops the first account that was never backed up, left over from an unfinished creation. */
    fun delFirstNotBuckupWallet()
}
