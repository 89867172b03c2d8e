/*
 * Turns BigDecimal amounts into display strings through one DecimalFormat helper, with the public
 * methods only choosing fraction digits and rounding.
 */
package com.zaldeto.wallet.core.managers

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Coin amounts are rounded down, so no more is shown than is held; fiat amounts are rounded half up.
 * Both are grouped by thousands, e.g. formatFiatFull(1234.567, "¥") gives "¥1,234.57".
 */
class NumberFormatter {

    /** The code, when given, follows after a space: "1,234.5 ETH". */
    fun formatCoin(value: BigDecimal, code: String?, minimumFractionDigits: Int, maximumFractionDigits: Int): String {
        // DOWN truncates toward zero, so 1.999 with two digits gives 1.99 and -1.999 gives -1.99.
        val number = format(value, minimumFractionDigits, maximumFractionDigits, RoundingMode.DOWN)
        return if (code.isNullOrBlank()) number else "$number $code"
    }

    /** At most 8 decimals, e.g. 0.123456789 gives "0.12345678". */
    fun formatCoinFull(value: BigDecimal, code: String?, coinDecimals: Int) =
        formatCoin(value, code, 0, minOf(coinDecimals, 8))

    /** Up to 18 decimals, for amounts of 18-decimal tokens. */
    fun formatCoin18Full(value: BigDecimal, code: String?, decimals: Int) =
        formatCoin(value, code, 0, minOf(decimals, 18))

    /** 4 decimals from 1 upwards, 8 below 1: 12.345678 gives "12.3456". */
    fun formatCoinShort(value: BigDecimal, code: String?, coinDecimals: Int) =
        formatCoin(value, code, 0, minOf(coinDecimals, if (value.abs() >= BigDecimal.ONE) 4 else 8))

    /**
     * Always exactly two decimals, so 0.005 gives 0.01 after the symbol.
     */
    fun formatFiatFull(value: BigDecimal, symbol: String) = symbol + format(value, 2, 2, RoundingMode.HALF_UP)

    /** 2 decimals from 1 upwards; below 1 up to currencyDecimals, so small values do not show as 0.00. */
    fun formatFiatShort(value: BigDecimal, symbol: String, currencyDecimals: Int): String {
        // For example, 0.001234 with currencyDecimals 4 keeps four digits and gives 0.0012. A
        // currencyDecimals under 2 still allows two.
        val maximumFractionDigits = if (value.abs() >= BigDecimal.ONE) 2 else maxOf(currencyDecimals, 2)
        return symbol + format(value, 2, maximumFractionDigits, RoundingMode.HALF_UP)
    }

    private fun format(value: BigDecimal, minimumFractionDigits: Int, maximumFractionDigits: Int, roundingMode: RoundingMode) =
        DecimalFormat("#,##0", DecimalFormatSymbols(Locale.US)).apply {
            this.minimumFractionDigits = minimumFractionDigits
            this.maximumFractionDigits = maximumFractionDigits
            this.roundingMode = roundingMode
        }.format(value)
}
