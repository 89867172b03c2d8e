/*
 * Checks typed amount text and keeps the parsed positive amount.
 */
package com.zaldeto.wallet.core.modules.amount

import androidx.lifecycle.ViewModel
import java.math.BigDecimal

/** The entered coin amount: a non-negative number with at most coinDecimal decimals. */
class AmountInputViewModel(private val coinDecimal: Int) : ViewModel() {
    var coinAmount: BigDecimal? = null
        private set

    /** Empty text is valid and means no amount. */
    fun isValid(amount: String): Boolean {
        if (amount.isEmpty()) return true
        val value = amount.toBigDecimalOrNull() ?: return false
        // Trailing zeros are stripped first, so with coinDecimal 2 the text 1.500 passes and 1.005
        // fails.
        return value.signum() >= 0 && value.stripTrailingZeros().scale() <= coinDecimal
    }

    fun onEnterAmount(amount: String) {
        // Zero, negative or unparsable text leaves coinAmount null.
        coinAmount = amount.toBigDecimalOrNull()?.takeIf { it.signum() > 0 }
    }
}
