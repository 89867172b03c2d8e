/*
 * One coin's price in a currency; timestamp is in epoch seconds and is compared against the clock
 * divided by 1000.
 */
package io.taldano.marketkit.models

import java.math.BigDecimal

data class CoinPrice(
    val coinUid: String,
    val currencyCode: String,
    val value: BigDecimal,
    val timestamp: Long
) {
    /** A price older than 10 minutes counts as expired. */
    val expired: Boolean
        get() = System.currentTimeMillis() / 1000 - timestamp > 600
}
