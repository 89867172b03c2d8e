// Replacement for the bitcoincore SegwitAddressConverter (outside code that is not served), over bitcoinj.
package io.taldano.bitcoincore.utils

import io.taldano.bitcoincore.models.Address
import io.taldano.bitcoincore.models.PublicKey
import io.taldano.bitcoincore.transactions.scripts.ScriptType
import org.bitcoinj.core.AddressFormatException
import org.bitcoinj.core.SegwitAddress
import org.bitcoinj.params.MainNetParams
import org.bitcoinj.params.RegTestParams
import org.bitcoinj.params.TestNet3Params

class SegwitAddressConverter(hrp: String) : IAddressConverter {
    /**
     * Only the mainnet, testnet3 and regtest prefixes of bitcoinj are found, so any other hrp
     * throws when the converter is built.
     */
    private val params = listOf(MainNetParams.get(), TestNet3Params.get(), RegTestParams.get())
        .first { it.segwitAddressHrp == hrp }

    override fun convert(addressString: String): Address {
        val address = SegwitAddress.fromBech32(params, addressString)
        // Only 20-byte witness programs are accepted here, whereas bitcoincore's converter also
        // reads 32-byte P2WSH programs.
        val type = if (address.witnessProgram.size == 20) ScriptType.P2WPKH else throw AddressFormatException("Unsupported witness program")
        return Address(address.toBech32(), type)
    }

    override fun convert(publicKey: PublicKey, scriptType: ScriptType): Address {
        if (scriptType != ScriptType.P2WPKH) throw AddressFormatException("Unsupported script type $scriptType")
        return Address(SegwitAddress.fromHash(params, publicKey.publicKeyHash).toBech32(), ScriptType.P2WPKH)
    }
}
