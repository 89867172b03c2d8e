/*
 * Generates English BIP39 mnemonic words from fresh random entropy and checks a word list's words,
 * count and checksum through bitcoinj's MnemonicCode.
 */
package com.zaldeto.wallet.core.managers

import org.bitcoinj.crypto.MnemonicCode
import java.security.SecureRandom

class WordsManager {

    /** Throws MnemonicException for an unknown word, a wrong word count or a bad checksum. */
    fun validateChecksumStrict(words: List<String>) {
        MnemonicCode.INSTANCE.check(words)
    }

    /** English BIP39 words; 12 words carry 128 bits of entropy. */
    fun generateWords(count: Int = 12): List<String> {
        // Integer division sets the entropy size: 12 words give 16 bytes and 24 give 32, while 13
        // also gives 16 bytes.
        val entropy = ByteArray(count / 3 * 4)
        SecureRandom().nextBytes(entropy)
        return MnemonicCode.INSTANCE.toMnemonic(entropy)
    }
}
