/*
 * Formats a Float as 0.00, cutting extra digits toward zero.
 */
package com.zaldeto.core.extension

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

fun Float.toChange(): String {
    return (DecimalFormat("0.00")
        .format(BigDecimal((this).toString()).setScale(2, RoundingMode.DOWN)))

}
