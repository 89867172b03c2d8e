package com.zaldeto.wallet.ui.balance

import com.zaldeto.wallet.entities.Wallet

/**
 * Display fields of one wallet row: coin code, name and icon, plus the formatted coin and fiat
 * amounts.
 */
data class BalanceViewItem(
    val wallet: Wallet,
    val coinCode: String,
    val coinTitle: String,
    val coinIconUrl: String,
    val primaryValue: DeemedValue<String>,
    val secondaryValue: DeemedValue<String>
)
