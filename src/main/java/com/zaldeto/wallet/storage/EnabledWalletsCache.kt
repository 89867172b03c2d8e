package com.zaldeto.wallet.storage

import androidx.room.Entity
import androidx.room.TypeConverters
import java.math.BigDecimal

/**
 * Table of cached wallet balances; rows are read and written as entities.EnabledWalletCache.
 */
@Entity(primaryKeys = ["tokenQueryId", "coinSettingsId", "accountId"])
@TypeConverters(BigDecimalConverter::class)
data class EnabledWalletsCache(
    val tokenQueryId: String,
    val coinSettingsId: String,
    val accountId: String,
    val balance: BigDecimal,
    val legalBigDecimal: BigDecimal,
    val balanceLocked: BigDecimal
)
