/*
 * Three parcelable forms of an account's secret: mnemonic words with a passphrase, an EVM private
 * key held as a number, and a serialized HD extended key. Mnemonic.seed is recomputed by
 * MnemonicCode.toSeed on every read.
 */
package com.zaldeto.wallet.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.bitcoinj.crypto.MnemonicCode
import java.math.BigInteger
import java.text.Normalizer

sealed class AccountType : Parcelable {
    @Parcelize
    data class Mnemonic(val words: List<String>, val passphrase: String) : AccountType() {
        val seed: ByteArray
            get() = MnemonicCode.toSeed(words, passphrase)
    }

    @Parcelize
    data class EvmPrivateKey(val key: BigInteger) : AccountType()

    @Parcelize
    data class HdExtendedKey(val serializedPrivate: String) : AccountType()

    enum class Derivation(val value: String) {
        bip44("bip44")
    }
}

/**
 * Returns the string in Unicode NFKD form.
 */
fun String.normalizeNFKD(): String = Normalizer.normalize(this, Normalizer.Form.NFKD)
