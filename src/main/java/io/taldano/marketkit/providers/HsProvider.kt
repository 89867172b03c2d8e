/*
 * Wraps a Retrofit interface for coin-price and token-list endpoints under the base URL's
 * xhj-gather-app/open/ path, and returns each call as an RxJava Single of HttpResult. The service
 * is created on first use of any public method. The Singles are cold, so no request is sent until
 * a caller subscribes.
 */
package io.taldano.marketkit.providers

import com.google.gson.JsonObject
import io.taldano.marketkit.models.HttpResult
import io.taldano.marketkit.models.TokenResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class HsProvider(baseUrl: String, apiKey: String) {

    private interface MarketService {

        @GET("coin/currencyHistory/lastPrice")
        fun getCoinPrices(
                @Query("abbreviation") uids: String,
                @Query("currency") currencyCode: String,
                @Query("fields") fields: String = coinPriceFields
        ): Single<HttpResult<JsonObject>>

        /**
         * Same endpoint as getCoinPrices, but it sends a date query in place of currency and
         * fields.
         */
        @GET("coin/currencyHistory/lastPrice")
        fun getHistoricalCoinPrice(
            @Query("abbreviation") coinUid: String,
            @Query("date") timestamp: Long
        ): Single<HttpResult<JsonObject>>


        /**
         * Posted as a JSON body; see allTokensSingle for what is sent.
         */
        @POST("memberWalletToken/list")
        fun getAllTokens(@Body user: Map<String, String>): Single<HttpResult<List<TokenResponse>>>


        companion object {
            // Default fields query for getCoinPrices, so callers never pass it.
            private const val coinPriceFields = "price,price_change_24h,last_updated"
            private const val marketInfoFields = "name,code,price,price_change_24h," +
                    "market_cap_rank,coingecko_id,market_cap,market_cap_rank,total_volume"
            private const val advancedMarketFields = "all_platforms,price,market_cap,total_volume," +
                    "price_change_24h," +
                    "price_change_7d," +
                    "price_change_14d," +
                    "price_change_30d," +
                    "price_change_200d," +
                    "price_change_1y," +
                    "ath_percentage," +
                    "atl_percentage"
        }
    }


    private val service: MarketService by lazy {
        RetrofitUtils.build("${baseUrl}xhj-gather-app/open/").create(MarketService::class.java)
    }

    /**
     * Ids go out as one comma-separated query value; for example, ["btc","eth"] becomes
     * abbreviation=btc,eth.
     */
    fun getCoinPrices(coinUids: List<String>, currencyCode: String): Single<HttpResult<JsonObject>> =
            service.getCoinPrices(
                    coinUids.joinToString(separator = ","), currencyCode)

    fun historicalCoinPriceSingle(coinUid: String, timestamp: Long): Single<HttpResult<JsonObject>> =
        service.getHistoricalCoinPrice(coinUid, timestamp)

    /**
     * An empty HashMap, which Gson serializes as the body {}.
     */
    fun allTokensSingle(): Single<HttpResult<List<TokenResponse>>> =
        service.getAllTokens(HashMap())

}
