// Replacement for the bitcoincore Wallet (outside code that is not served): public keys of an HDWallet.
package io.taldano.bitcoincore.core

import io.taldano.bitcoincore.hdwalletkit.HDWallet
import io.taldano.bitcoincore.models.PublicKey

class Wallet(private val hdWallet: HDWallet, gapLimit: Int) {

    fun publicKey(account: Int, index: Int, external: Boolean): PublicKey =
        PublicKey(hdWallet.privateKey(account, index, external).pubKey)
}
