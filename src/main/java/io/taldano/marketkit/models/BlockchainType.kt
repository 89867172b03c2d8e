/*
 * Models the known chains as parcelable singletons and keeps any other chain as Unsupported with
 * its raw uid. The uid property and fromCoinTypeUid map the same four strings both ways, so they
 * must change together.
 */
package io.taldano.marketkit.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class BlockchainType : Parcelable {
    @Parcelize
    data object Bitcoin : BlockchainType()

    @Parcelize
    data object Ethereum : BlockchainType()

    @Parcelize
    data object BinanceSmartChain : BlockchainType()

    @Parcelize
    data object Polygon : BlockchainType()

    @Parcelize
    data class Unsupported(val typeUid: String) : BlockchainType()

    val uid: String
        get() = when (this) {
            Bitcoin -> "bitcoin"
            Ethereum -> "ethereum"
            BinanceSmartChain -> "binance-smart-chain"
            Polygon -> "polygon-pos"
            is Unsupported -> typeUid
        }

    companion object {
        /**
         * Any other string, the empty one included, becomes Unsupported(uid), so uid gives back
         * the input unchanged.
         */
        fun fromCoinTypeUid(uid: String): BlockchainType = when (uid) {
            "bitcoin" -> Bitcoin
            "ethereum" -> Ethereum
            "binance-smart-chain" -> BinanceSmartChain
            "polygon-pos" -> Polygon
            else -> Unsupported(uid)
        }
    }
}
