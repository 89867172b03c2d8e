package com.zaldeto.wallet.ui.balance

/** A shown value; dimmed while its source is not synced, hidden when the balance is hidden. */
data class DeemedValue<T>(val value: T, val dimmed: Boolean = false, val visible: Boolean = true)
