package com.zaldeto.wallet.entities

import java.math.BigDecimal

/**
 * Cached balance of one wallet, a row of EnabledWalletsCache.
 */
data class EnabledWalletCache(
    val tokenQueryId: String,
    val coinSettingsId: String,
    val accountId: String,
    val balance: BigDecimal,
    val legalBigDecimal: BigDecimal,
    val balanceLocked: BigDecimal
)
