package com.zaldeto.wallet.storage

import androidx.room.Entity

/**
 * A token enabled for an account. The coin columns let the token be rebuilt without the market
 * kit's token list.
 */
@Entity(primaryKeys = ["tokenQueryId", "coinSettingsId", "accountId"])
data class EnabledWallet(
    val tokenQueryId: String,
    val coinSettingsId: String,
    val accountId: String,
    val walletOrder: Int,
    val coinUid: String,
    val coinName: String,
    val coinCode: String,
    val coinDecimals: Int
)
