/*
 * A Retrofit endpoint that fetches the top NFT collections as raw records.
 */
package io.taldano.marketkit.providers

import retrofit2.http.GET

internal interface HsNftApiV1 {
    @GET("collections")
    suspend fun collections(): List<TopCollectionRaw>
}
