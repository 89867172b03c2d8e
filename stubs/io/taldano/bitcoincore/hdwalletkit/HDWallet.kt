// Replacement for the hdwalletkit HDWallet (outside code that is not served): BIP44 derivation with bitcoinj.
package io.taldano.bitcoincore.hdwalletkit

import org.bitcoinj.crypto.ChildNumber
import org.bitcoinj.crypto.DeterministicKey
import org.bitcoinj.crypto.HDKeyDerivation

/** [key] is a master key (depth 0) or an account key m/purpose'/coinType'/account' (depth 3). */
class HDWallet(private val key: DeterministicKey, private val coinType: Int, private val purpose: Purpose) {

    /** The key at m/purpose'/coinType'/account'/(external ? 0 : 1)/index. */
    fun privateKey(account: Int, index: Int, external: Boolean): DeterministicKey {
        val accountPath = if (key.depth == 0) {
            listOf(ChildNumber(purpose.value, true), ChildNumber(coinType, true), ChildNumber(account, true))
        } else {
            listOf()
        }
        return (accountPath + ChildNumber(if (external) 0 else 1) + ChildNumber(index))
            .fold(key) { parent, child -> HDKeyDerivation.deriveChildKey(parent, child) }
    }

    enum class Purpose(val value: Int) {
        BIP44(44)
    }
}
