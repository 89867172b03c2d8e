// Replacement for the ethereumkit Signer (outside code that is not served): keys through web3j and bitcoinj.
package io.taldano.ethereumkit.core.signer

import io.taldano.bitcoincore.hdwalletkit.HDWallet
import org.bitcoinj.core.ECKey
import org.bitcoinj.crypto.DeterministicKey
import org.bitcoinj.crypto.HDKeyDerivation
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Keys
import org.web3j.utils.Numeric
import java.math.BigInteger

object Signer {

    /** Parses a 32-byte hex private key, with or without 0x; throws when it is not one. */
    fun privateKey(value: String): BigInteger {
        val hex = Numeric.cleanHexPrefix(value.trim())
        require(hex.length == 64 && hex.all { it in '0'..'9' || it.lowercaseChar() in 'a'..'f' }) { "Not a private key" }
        val key = BigInteger(hex, 16)
        require(key.signum() > 0 && key < ECKey.CURVE.n) { "Not a private key" }
        return key
    }

    /** The BIP44 Ethereum key m/44'/60'/0'/0/0 of a BIP39 seed. */
    fun privateKey(seed: ByteArray): BigInteger = privateKey(HDKeyDerivation.createMasterPrivateKey(seed))

    /** The key m/44'/60'/0'/0/0 below a master key. */
    fun privateKey(masterKey: DeterministicKey): BigInteger =
        HDWallet(masterKey, 60, HDWallet.Purpose.BIP44).privateKey(0, 0, true).privKey

    /** The EIP-55 address of a private key. */
    fun address(privateKey: BigInteger): String =
        Keys.toChecksumAddress(Keys.getAddress(ECKeyPair.create(privateKey)))
}
