/*
 * Fetches top NFT collections through a lazily created Retrofit service rooted at the base URL's
 * v1/nft/ path, copying the response into a new mutable list.
 */
package io.taldano.marketkit.providers

internal class HsNftProvider(baseUrl: String, apiKey: String) {

    private val service: HsNftApiV1 by lazy {
        RetrofitUtils.build("$baseUrl/v1/nft/").create(HsNftApiV1::class.java)
    }

    suspend fun topCollections(): List<TopCollectionRaw> {
        val result = mutableListOf<TopCollectionRaw>()

        val collectionsResponse = service.collections()
        result.addAll(collectionsResponse)

        return result
    }
}
