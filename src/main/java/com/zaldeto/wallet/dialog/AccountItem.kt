/*
 * Pairs an item of any type with the primary text shown for it.
 */
package com.zaldeto.wallet.dialog

data class AccountItem<T>(val item: T, val primaryValue: String)
