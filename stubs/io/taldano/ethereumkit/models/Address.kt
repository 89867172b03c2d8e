// Replacement for the ethereumkit Address model (outside code that is not served).
package io.taldano.ethereumkit.models

import org.web3j.crypto.WalletUtils

data class Address(val hex: String) {
    init {
        require(WalletUtils.isValidAddress(hex)) { "Invalid address: $hex" }
    }

    override fun toString() = hex
}
