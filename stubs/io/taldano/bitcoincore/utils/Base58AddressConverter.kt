// Replacement for the bitcoincore Base58AddressConverter (outside code that is not served), over bitcoinj.
package io.taldano.bitcoincore.utils

import io.taldano.bitcoincore.models.Address
import io.taldano.bitcoincore.models.PublicKey
import io.taldano.bitcoincore.transactions.scripts.ScriptType
import org.bitcoinj.core.AddressFormatException
import org.bitcoinj.core.Base58

class Base58AddressConverter(private val addressVersion: Int, private val addressScriptVersion: Int) : IAddressConverter {

    override fun convert(addressString: String): Address {
        val data = Base58.decodeChecked(addressString)
        if (data.size != 21) throw AddressFormatException.InvalidDataLength()
        return when (data[0].toInt() and 0xff) {
            addressVersion -> Address(addressString, ScriptType.P2PKH)
            addressScriptVersion -> Address(addressString, ScriptType.P2SH)
            else -> throw AddressFormatException.WrongNetwork(data[0].toInt())
        }
    }

    override fun convert(publicKey: PublicKey, scriptType: ScriptType): Address {
        // Any script type other than P2PKH throws here, whereas bitcoincore's converter also
        // builds script-hash addresses for the P2SH-wrapped segwit type.
        if (scriptType != ScriptType.P2PKH) throw AddressFormatException("Unsupported script type $scriptType")
        return Address(Base58.encodeChecked(addressVersion, publicKey.publicKeyHash), ScriptType.P2PKH)
    }
}
