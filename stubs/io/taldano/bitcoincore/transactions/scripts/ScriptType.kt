// Replacement for the bitcoincore ScriptType (outside code that is not served).
package io.taldano.bitcoincore.transactions.scripts

enum class ScriptType {
    P2PKH, P2SH, P2WPKH
}
