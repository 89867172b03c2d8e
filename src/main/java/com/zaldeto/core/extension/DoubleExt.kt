/*
 * Turns Double and BigDecimal amounts into display strings, mostly truncated to two decimals with
 * RoundingMode.DOWN after a BigDecimal(toString()) step, so the double's decimal text, not its
 * binary expansion, is what gets cut. Functions either multiply the receiver by
 * ConfigHelper.getRate() first or format it as is, and the rate is read again on every call.
 * toVol, toUsdVol, toMoneyFormat, toUsdMoneyFormat and toDataFormat also divide large values by
 * 10,000, 100,000,000 or 1,000,000,000,000 and append string(R.string.unit_m), unit_b or unit_bm.
 */
package com.zaldeto.core.extension

import com.zaldeto.core.R
import com.zaldeto.core.manager.ConfigHelper
import com.zaldeto.model.user.BJAppConfigHelper

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

import timber.log.Timber

fun Double.toVol(pattern: String = "#,###,##0.00"): String {
    // Negative input yields an empty string before the rate is applied, while zero still formats
    // as 0.00.
    if (this < 0) return ""
    val value = this * ConfigHelper.getRate()
    // Ranges are half-open: with a rate of 1, 99,999,999 becomes 9999.9999, cut DOWN to 9,999.99
    // plus unit_m, while 100,000,000 falls to the next branch as 1.00 plus unit_b.
    return if (value in 10_000.0..<100_000_000.0) {
        (DecimalFormat(pattern)
            .format(BigDecimal((value / (10_000)).toString()).setScale(2, RoundingMode.DOWN))) + string(
            R.string.unit_m
        )
    } else if (value in 100_000_000.0..<1_000_000_000_000.0) {
        (DecimalFormat(pattern)
            .format(BigDecimal((value / (100_000_000)).toString()).setScale(2, RoundingMode.DOWN))) + string(
            R.string.unit_b
        )

    } else if (value >= 1_000_000_000_000) {
        (DecimalFormat(pattern)
            .format(BigDecimal((value / (1_000_000_000_000)).toString()).setScale(2, RoundingMode.DOWN))) + string(
            R.string.unit_bm
        )
    } else {
        (DecimalFormat(pattern)
            .format(BigDecimal((value).toString()).setScale(2, RoundingMode.DOWN)))
    }
}

/**
 * Same bucketing as toVol, but on the receiver itself with no rate applied.
 */
fun Double.toUsdVol(pattern: String = "#,###,##0.00"): String {
    if (this < 0) return ""

    return if (this in 10_000.0..<100_000_000.0) {
        (DecimalFormat(pattern).format(
            BigDecimal((this / (10_000)).toString()).setScale(2, RoundingMode.DOWN)
        )) + string(
            R.string.unit_m
        )
    } else if (this in 100_000_000.0..<1_000_000_000_000.0) {
        (DecimalFormat(pattern).format(
            BigDecimal((this / (100_000_000)).toString()).setScale(2, RoundingMode.DOWN)
        )) + string(
            R.string.unit_b
        )

    } else if (this >= 1_000_000_000_000) {
        (DecimalFormat(pattern).format(
            BigDecimal((this / (1_000_000_000_000)).toString()).setScale(2, RoundingMode.DOWN)
        )) + string(
            R.string.unit_bm
        )
    } else {
        (DecimalFormat(pattern).format(
            BigDecimal((this).toString()).setScale(2, RoundingMode.DOWN)
        ))
    }
}

fun Double.toMaxSupply(): String {
    // There is no setScale here, so grouping and any fraction rounding come from DecimalFormat's
    // locale default pattern, not from the DOWN truncation used elsewhere.
    return DecimalFormat().format(BigDecimal((this).toString()))
}

/**
 * 返回人民币金额
 */
fun Double.toMoney(pattern: String = "#,###,##0.00"): String {
    // A product of two doubles can carry noise, such as 1.1 * 3.0 giving 3.3000000000000003, which
    // the DOWN scale then cuts to 3.30.
    val value = this * ConfigHelper.getRate()
    // Debug log of the converted value, the receiver and the rate, which reads the rate a second
    // time.
    Timber.d("value:::$value    usd:::$this  RATE:${ConfigHelper.getRate()}")
    return (DecimalFormat(pattern)
        .format(BigDecimal((value).toString()).setScale(2, RoundingMode.DOWN)))
}

/**
 * 美元
 */
fun Double.toUsdMoney(pattern: String = "#,###,##0.00"): String {
    Timber.d("value:::$this    usd:::$this  RATE:${ConfigHelper.getRate()}")
    return (DecimalFormat(pattern)
        .format(BigDecimal((this).toString()).setScale(2, RoundingMode.DOWN)))
}


/**
 * 亿
 */
fun Double.toSum(): Float {
    val v = this * ConfigHelper.getRate()
    // The value becomes a Float before the division, so with a rate of 1, 250,000,000.0 gives
    // 2.5f, but a Float keeps only about seven significant digits.
    return v.toFloat().div(100000000)

}

/**
 * 按美元格式化金额
 */
fun Double.toUsd(pattern: String = "#,###,##0.00"): String {
    // Same result as toUsdMoney, without the log line.
    return (DecimalFormat(pattern)
        .format(BigDecimal((this).toString()).setScale(2, RoundingMode.DOWN)))
}

/**
 * 返回人民币金额
 */
fun Double.toRMB(pattern: String = "#,###,##0.00"): String {
    // Same result as toMoney, without the log line.
    val value = this * ConfigHelper.getRate()
    return (DecimalFormat(pattern)
        .format(BigDecimal((value).toString()).setScale(2, RoundingMode.DOWN)))
}

/**
 * 只能支持人民币和美元
 * 转换成对应的单位
 */
fun Double.toMoneyUnit(pattern: String = "#,###,##0.00"): String {
    // Picks the currency prefix, and only the RMB branch applies the rate.
    return if (BJAppConfigHelper.checkRMB()) {
        // Without setScale, the pattern's two decimals round with DecimalFormat's default
        // HALF_EVEN, so 1.235 shows as 1.24 here, while the DOWN-based functions give 1.23.
        string(R.string.rmb) + (DecimalFormat(pattern)
            .format(BigDecimal((this * ConfigHelper.getRate()).toString())))
    } else {
        string(R.string.usd) + (DecimalFormat(pattern)
            .format(BigDecimal((this).toString())))
    }
}

/**
 * 显示交易额
 */
fun Double.toDelVolume(pattern: String = "#,###,##0.00"): String {
    // Zero and negative values both return an empty string, unlike toVol, which formats zero.
    if (this <= 0) return ""
    return (DecimalFormat(pattern)
        .format(BigDecimal((this).toString()).setScale(2, RoundingMode.DOWN)))
}

/**
 * Same buckets as toVol but without the negative guard, so negatives fall to the unscaled final
 * branch and DOWN cuts toward zero, with -1.239 showing as -1.23.
 */
fun Double.toMoneyFormat(pattern: String = "#,###,##0.00"): String {
    val value = this * ConfigHelper.getRate()
    return if (value in 10_000.0..<100_000_000.0) {
        (DecimalFormat(pattern)
            .format(BigDecimal((value / (10_000)).toString()).setScale(2, RoundingMode.DOWN))) + string(
            R.string.unit_m
        )
    } else if (value in 100_000_000.0..<1_000_000_000_000.0) {
        (DecimalFormat(pattern)
            .format(BigDecimal((value / (100_000_000)).toString()).setScale(2, RoundingMode.DOWN))) + string(
            R.string.unit_b
        )

    } else if (value >= 1_000_000_000_000) {
        (DecimalFormat(pattern)
            .format(BigDecimal((value / (1_000_000_000_000)).toString()).setScale(2, RoundingMode.DOWN))) + string(
            R.string.unit_bm
        )
    } else {
        (DecimalFormat(pattern)
            .format(BigDecimal((value).toString()).setScale(2, RoundingMode.DOWN)))
    }
}

fun Double.toUsdMoneyFormat(pattern: String = "#,###,##0.00"): String {
    // No-rate twin of toMoneyFormat, and negatives likewise reach the else branch.
    return when {
        this in 10_000.0..<100_000_000.0 -> {
            (DecimalFormat(pattern).format(
                BigDecimal((this / (10_000)).toString()).setScale(2, RoundingMode.DOWN)
            )) + string(
                R.string.unit_m
            )
        }
        this in 100_000_000.0..<1_000_000_000_000.0 -> {
            (DecimalFormat(pattern).format(
                BigDecimal((this / (100_000_000)).toString()).setScale(2, RoundingMode.DOWN)
            )) + string(
                R.string.unit_b
            )

        }
        this >= 1_000_000_000_000 -> {
            (DecimalFormat(pattern).format(
                BigDecimal((this / (1_000_000_000_000)).toString()).setScale(2, RoundingMode.DOWN)
            )) + string(
                R.string.unit_bm
            )
        }
        else -> {
            (DecimalFormat(pattern).format(
                BigDecimal((this).toString()).setScale(2, RoundingMode.DOWN)
            ))

        }
    }
}

fun Double.toDataFormat(pattern: String = "#,###,##0.00"): String {

    // NaN fails every range check and reaches the final branch, where BigDecimal("NaN") throws
    // NumberFormatException, and infinity takes the 1,000,000,000,000 branch and throws the same
    // way.
    return if (this in 10_000.0..<100_000_000.0) {
        (DecimalFormat(pattern)
            .format(BigDecimal((this / (10_000)).toString()).setScale(2, RoundingMode.DOWN))) + string(
            R.string.unit_m
        )
    } else if (this in 100_000_000.0..<1_000_000_000_000.0) {
        (DecimalFormat(pattern)
            .format(BigDecimal((this / (100_000_000)).toString()).setScale(2, RoundingMode.DOWN))) + string(
            R.string.unit_b
        )

    } else if (this >= 1_000_000_000_000) {
        (DecimalFormat(pattern)
            .format(BigDecimal((this / (1_000_000_000_000)).toString()).setScale(2, RoundingMode.DOWN))) + string(
            R.string.unit_bm
        )
    } else {
        (DecimalFormat(pattern)
            .format(BigDecimal((this).toString()).setScale(2, RoundingMode.DOWN)))
    }
}

fun Double.toScale(): String {
    // The fixed pattern has no grouping, so 12345.678 gives 12345.67.
    return (DecimalFormat("0.00")
        .format(BigDecimal((this).toString()).setScale(2, RoundingMode.DOWN)))

}


/**
 * The receiver is already exact, so only the rate product and the final DOWN scale change its
 * digits.
 */
fun BigDecimal.toRMBMoney(pattern: String = "#,###,##0.00"): String {
    // BigDecimal.valueOf takes the rate as written (7.1, not 7.0999…), so the DOWN scale trims only
    // real extra digits of the product.
    val value = this.multiply(BigDecimal.valueOf(ConfigHelper.getRate()))
    Timber.d("value:::$value    usd:::$this  RATE:${ConfigHelper.getRate()}")
    return (DecimalFormat(pattern).format(value.setScale(2, RoundingMode.DOWN)))
}

/**
 * Truncates to two decimals without applying the rate, and the log prints the receiver twice.
 */
fun BigDecimal.toUsdMoney(pattern: String = "#,###,##0.00"): String {
    Timber.d("value:::$this    usd:::$this  RATE:${ConfigHelper.getRate()}")
    return (DecimalFormat(pattern).format(this.setScale(2, RoundingMode.DOWN)))
}
