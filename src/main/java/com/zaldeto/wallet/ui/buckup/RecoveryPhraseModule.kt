/*
 * Holds a phrase word paired with its number.
 */
package com.zaldeto.wallet.ui.buckup

object RecoveryPhraseModule {
    data class WordNumbered(val word: String, val number: Int)
}
