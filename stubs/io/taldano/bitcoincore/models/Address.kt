// Replacement for the bitcoincore Address model (outside code that is not served).
package io.taldano.bitcoincore.models

import io.taldano.bitcoincore.transactions.scripts.ScriptType

data class Address(val stringValue: String, val scriptType: ScriptType) {
    override fun toString() = stringValue
}
