/*
 * A token is either a chain's native coin or an EIP-20 contract at an address, with an id string
 * that fromId parses back.
 */
package io.taldano.marketkit.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class TokenType : Parcelable {
    @Parcelize
    data object Native : TokenType()

    @Parcelize
    data class Eip20(val address: String) : TokenType()

    val id: String
        get() = when (this) {
            Native -> "native"
            is Eip20 -> "eip20:$address"
        }

    companion object {
        /**
         * Other ids give null; the address after "eip20:" is kept as written and is not checked.
         */
        fun fromId(id: String): TokenType? = when {
            id == "native" -> Native
            id.startsWith("eip20:") -> Eip20(id.removePrefix("eip20:"))
            else -> null
        }
    }
}
