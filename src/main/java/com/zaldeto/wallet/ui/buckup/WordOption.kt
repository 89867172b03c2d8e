/*
 * Holds a word whose enabled flag and index can change later; index defaults to 0.
 */
package com.zaldeto.wallet.ui.buckup

data class WordOption(
    val word: String,
    var enabled: Boolean,
    var index: Int = 0,
)
