// Replacement for the ethereumkit GasPrice model (outside code that is not served).
package io.taldano.ethereumkit.models

sealed class GasPrice {
    /** Gas price in wei. */
    abstract val max: Long

    data class Legacy(val legacyGasPrice: Long) : GasPrice() {
        override val max: Long
            get() = legacyGasPrice
    }
}
