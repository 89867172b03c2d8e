/*
 * fromId undoes id: an empty id gives a null derivation and a non-empty one is kept, so the
 * settings round-trip through a stored string.
 */
package com.zaldeto.wallet.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The derivation a bitcoin wallet uses; other coins have none, which gives an empty id.
 */
@Parcelize
data class CoinSettings(val derivation: String? = null) : Parcelable {
    val id: String
        get() = derivation ?: ""

    companion object {
        fun fromId(id: String) = CoinSettings(id.ifEmpty { null })
    }
}
