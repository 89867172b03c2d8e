// Replacement for the bitcoincore PublicKey model (outside code that is not served).
package io.taldano.bitcoincore.models

import org.bitcoinj.core.Utils

class PublicKey(val publicKey: ByteArray) {
    val publicKeyHash: ByteArray
        get() = Utils.sha256hash160(publicKey)
}
