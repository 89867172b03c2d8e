package com.zaldeto.wallet.dialog

import com.zaldeto.wallet.ui.balance.DeemedValue

/** A row of the pay-coin sheet: the item with its balance and its value in the base currency. */
data class PayCoinViewItem<T>(
    val item: T,
    val coinValue: DeemedValue<String>,
    val fiatValue: DeemedValue<String>
)
