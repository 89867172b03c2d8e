// Replacement for the bitcoincore address converters (outside code that is not served), over bitcoinj.
package io.taldano.bitcoincore.utils

import io.taldano.bitcoincore.models.Address
import io.taldano.bitcoincore.models.PublicKey
import io.taldano.bitcoincore.transactions.scripts.ScriptType

interface IAddressConverter {
    fun convert(addressString: String): Address
    fun convert(publicKey: PublicKey, scriptType: ScriptType): Address
}

/** Tries its converters in order; the first that succeeds gives the result. */
class AddressConverterChain : IAddressConverter {
    private val converters = mutableListOf<IAddressConverter>()

    fun prependConverter(converter: IAddressConverter) {
        converters.add(0, converter)
    }

    override fun convert(addressString: String): Address = first { it.convert(addressString) }

    override fun convert(publicKey: PublicKey, scriptType: ScriptType): Address =
        first { it.convert(publicKey, scriptType) }

    private fun first(block: (IAddressConverter) -> Address): Address {
        var error: Exception = IllegalArgumentException("No converter")
        for (converter in converters) {
            try {
                return block(converter)
            } catch (e: Exception) {
                error = e
            }
        }
        throw error
    }
}
