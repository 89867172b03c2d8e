package io.taldano.marketkit.providers

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/** One NFT collection of the server's top list (GET v1/nft/collections). */
data class TopCollectionRaw(
    val uid: String,
    val name: String,
    @SerializedName("thumbnail_url") val thumbnailUrl: String?,
    @SerializedName("floor_price") val floorPrice: BigDecimal?
)
