/*
 * A balance split into available and locked amounts; total is their sum.
 */
package com.zaldeto.wallet

import java.math.BigDecimal

data class BalanceData(val available: BigDecimal, val locked: BigDecimal = BigDecimal.ZERO) {
    val total: BigDecimal
        get() = available + locked
}
