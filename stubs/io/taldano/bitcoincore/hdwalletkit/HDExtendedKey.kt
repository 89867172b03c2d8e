// Replacement for the hdwalletkit HDExtendedKey (outside code that is not served): bitcoinj keys.
package io.taldano.bitcoincore.hdwalletkit

import org.bitcoinj.crypto.DeterministicKey
import org.bitcoinj.crypto.HDKeyDerivation
import org.bitcoinj.params.MainNetParams

class HDExtendedKey(val key: DeterministicKey) {

    /** Parses a serialized xprv/xpub (zprv/zpub) key; throws when it is not one. */
    constructor(serialized: String) : this(DeterministicKey.deserializeB58(serialized.trim(), MainNetParams.get()))

    /** The master key of a BIP39 seed. */
    constructor(seed: ByteArray, purpose: HDWallet.Purpose) : this(HDKeyDerivation.createMasterPrivateKey(seed))

    val isPublic: Boolean
        get() = key.isPubKeyOnly

    val derivedType: DerivedType
        get() = when (key.depth) {
            0 -> DerivedType.Master
            3 -> DerivedType.Account
            else -> DerivedType.Bip32
        }

    fun serializePrivate(): String = key.serializePrivB58(MainNetParams.get())

    enum class DerivedType { Bip32, Master, Account }
}
