/*
 * Whether the balance screen has an account, carrying its view item when it does.
 */
package com.zaldeto.wallet.ui.balance

sealed class BalanceScreenState {
    class HasAccount(val accountViewItem: AccountViewItem) : BalanceScreenState()
    object NoAccount : BalanceScreenState()
}
