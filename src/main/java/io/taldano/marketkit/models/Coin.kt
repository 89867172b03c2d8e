/*
 * A parcelable coin identity: a uid plus a display name and a ticker code.
 */
package io.taldano.marketkit.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Coin(
    val uid: String,
    val name: String,
    val code: String
) : Parcelable
