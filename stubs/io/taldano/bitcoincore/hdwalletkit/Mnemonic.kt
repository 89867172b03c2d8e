// Replacement for the hdwalletkit Mnemonic (outside code that is not served): BIP39 seeds through bitcoinj.
package io.taldano.bitcoincore.hdwalletkit

import org.bitcoinj.crypto.MnemonicCode

class Mnemonic {
    fun toSeed(words: List<String>, passphrase: String = ""): ByteArray =
        MnemonicCode.toSeed(words, passphrase)
}
