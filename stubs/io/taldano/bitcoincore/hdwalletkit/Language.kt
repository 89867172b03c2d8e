// Replacement for the hdwalletkit Language (outside code that is not served).
package io.taldano.bitcoincore.hdwalletkit

enum class Language {
    English
}
