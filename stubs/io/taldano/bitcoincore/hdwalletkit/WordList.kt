// Replacement for the hdwalletkit WordList (outside code that is not served): bitcoinj's BIP39 list.
package io.taldano.bitcoincore.hdwalletkit

import org.bitcoinj.crypto.MnemonicCode

class WordList private constructor(private val words: List<String>) {

    /** With partial true, a prefix of a listed word is valid too. */
    fun validWord(word: String, partial: Boolean): Boolean =
        if (partial) words.any { it.startsWith(word) } else words.binarySearch(word) >= 0

    companion object {
        fun wordListStrict(language: Language): WordList = when (language) {
            Language.English -> WordList(MnemonicCode.INSTANCE.wordList)
        }
    }
}
