/*
 * A word paired with its zero-based index; it prints one-based and hides unrevealed words.
 */
package com.zaldeto.wallet.ui.buckup

data class HiddenWordItem(val index: Int, val word: String, val isRevealed: Boolean) {
    override fun toString(): String {
        return if (isRevealed) {
            "${index + 1}. $word"
        } else {
            "${index + 1}."
        }
    }
}
