package com.zaldeto.wallet.ui.importaccount

import com.zaldeto.wallet.ui.balance.DeemedValue

/**
 * One row of a token list: the item it stands for, its texts and balance values, and whether it
 * is enabled on the account and has a detail page.
 */
data class CoinViewItem<T>(
    val item: T,
    val imageUrl: String,
    val title: String,
    val subtitle: String,
    val enabled: Boolean,
    val hasSettings: Boolean,
    val hasInfo: Boolean,
    val primaryValue: DeemedValue<String>,
    val secondaryValue: DeemedValue<String>
)
