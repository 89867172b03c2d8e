/*
 * Address entry errors: Blank carries an empty message, and Invalid carries a localized message
 * that names the coin code.
 */
package com.zaldeto.wallet.core.modules.address

import com.zaldeto.wallet.R
import com.zaldeto.wallet.providers.Translator

sealed class AddressValidationException(message: String) : Exception(message) {
    class Blank : AddressValidationException("")
    class Invalid(coinCode: String) : AddressValidationException(Translator.getString(R.string.send_address_invalid, coinCode))
}
