// Replacement for the ethereumkit TransactionData model (outside code that is not served).
package io.taldano.ethereumkit.models

import java.math.BigInteger

data class TransactionData(
    val to: Address,
    val value: BigInteger,
    val input: ByteArray
)
