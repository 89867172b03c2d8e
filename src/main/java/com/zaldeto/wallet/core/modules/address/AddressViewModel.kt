/*
 * Validates typed address text on Dispatchers.Default. Blank text fails with Blank, and text that
 * the bitcoin or EVM parser rejects fails with Invalid.
 */
package com.zaldeto.wallet.core.modules.address

import androidx.lifecycle.ViewModel
import com.zaldeto.wallet.entities.Address
import io.taldano.bitcoincore.utils.AddressConverterChain
import io.taldano.bitcoincore.utils.Base58AddressConverter
import io.taldano.bitcoincore.utils.SegwitAddressConverter
import io.taldano.marketkit.models.BlockchainType
import io.taldano.marketkit.models.TokenQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import io.taldano.ethereumkit.models.Address as EvmAddress

/** Checks an entered address against the chain of the token being sent. */
class AddressViewModel(
    private val tokenQuery: TokenQuery,
    private val coinCode: String
) : ViewModel() {

    /**
     * The result keeps the trimmed text, not the parsed form; the parse only decides whether the
     * text is accepted.
     */
    suspend fun parseAddress(value: String): Address = withContext(Dispatchers.Default) {
        val text = value.trim()
        if (text.isEmpty()) throw AddressValidationException.Blank()
        try {
            // Only the Bitcoin blockchain type uses the bitcoin converters; every other type is
            // parsed as an EVM address.
            if (tokenQuery.blockchainType == BlockchainType.Bitcoin) {
                // Each converter is prepended, so the Base58 one ends up ahead of the segwit one
                // with prefix bc.
                AddressConverterChain().apply {
                    prependConverter(SegwitAddressConverter("bc"))
                    prependConverter(Base58AddressConverter(0x00, 0x05))
                }.convert(text)
            } else {
                EvmAddress(text)
            }
        } catch (e: Exception) {
            // Every parse exception, whatever its type, becomes Invalid with the coin code.
            throw AddressValidationException.Invalid(coinCode)
        }
        Address(text)
    }
}
