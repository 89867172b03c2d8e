/*
 * coinCode falls back to an empty string when coin is null, so a code can always be shown without
 * a null check.
 */
package com.zaldeto.wallet.entities

import io.taldano.marketkit.models.Coin
import java.math.BigDecimal

/**
 * An amount moved by a transaction; decimalValue is null when the amount could not be decoded.
 */
data class TransactionValue(val coin: Coin?, val decimalValue: BigDecimal?) {
    val coinCode: String
        get() = coin?.code ?: ""
}
