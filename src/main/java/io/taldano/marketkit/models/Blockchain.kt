/*
 * A parcelable chain with a display name and an optional eip3091url; its uid is the type's uid.
 */
package io.taldano.marketkit.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Blockchain(
    val type: BlockchainType,
    val name: String,
    val eip3091url: String?
) : Parcelable {
    val uid: String
        get() = type.uid
}
