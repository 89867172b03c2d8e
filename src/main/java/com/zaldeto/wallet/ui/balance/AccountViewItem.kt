/*
 * Holds one account row's data: its watch-account flag, display name and id; only the name has a
 * default.
 */
package com.zaldeto.wallet.ui.balance

data class AccountViewItem(
        val isWatchAccount: Boolean,
        val name: String = "",
        val id: String)
