/*
 * Pairs a market kit Token with its coin settings, which default to none; it is parcelable so it
 * can be placed in a Bundle.
 */
package com.zaldeto.wallet.entities

import android.os.Parcelable
import io.taldano.marketkit.models.Token
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfiguredToken(val token: Token, val coinSettings: CoinSettings = CoinSettings()) : Parcelable
