/*
 * Pairs a word with an integer range, using data-class equality.
 */
package com.zaldeto.wallet.ui.buckup

import kotlin.ranges.IntRange

data class WordItem(
    val word: String,
    val range: IntRange
)
