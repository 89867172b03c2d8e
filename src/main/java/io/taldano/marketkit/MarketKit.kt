/*
 * Singleton catalogue of blockchains, tokens and coin prices. Four chains and their native tokens
 * are fixed, and server tokens load lazily the first time tokens() or token() needs them. Every
 * price fetch refills a cache keyed by currency and coin. The provider getter, refreshTokens and
 * the token callback share this instance's lock, so a base URL switch and the storing of a fetched
 * list are serialized.
 */
package io.taldano.marketkit

import android.content.Context
import com.google.gson.JsonObject
import com.zaldeto.api.ApiEnvironmentConst
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.taldano.marketkit.models.Blockchain
import io.taldano.marketkit.models.BlockchainType
import io.taldano.marketkit.models.Coin
import io.taldano.marketkit.models.CoinPrice
import io.taldano.marketkit.models.Token
import io.taldano.marketkit.models.TokenQuery
import io.taldano.marketkit.models.TokenResponse
import io.taldano.marketkit.models.TokenType
import io.taldano.marketkit.providers.HsProvider
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Blockchains and native tokens are built in; the other tokens and the coin prices come from the
 * app's API server (ApiEnvironmentConst.BASE_URL).
 */
class MarketKit private constructor() {
    private var providerUrl: String? = null
    private var hsProvider: HsProvider? = null

    /** Follows ApiEnvironmentConst.BASE_URL; the token list is fetched again after it changed. */
    private val provider: HsProvider
        /**
         * providerUrl starts null, so the first use creates the provider; disposing tokensRequest
         * on a switch lets refreshTokens start over even while a fetch was running.
         */
        @Synchronized get() {
            val url = ApiEnvironmentConst.BASE_URL
            if (url != providerUrl) {
                hsProvider = HsProvider(url, "")
                providerUrl = url
                serverTokens = null
                tokensRequest?.dispose()
            }
            return hsProvider!!
        }

    /**
     * Order matters: nativeTokens takes its chains by index 0 to 3. The \$ escape keeps $ref as
     * literal text in each link.
     */
    private val blockchains = listOf(
        Blockchain(BlockchainType.Bitcoin, "Bitcoin", null),
        Blockchain(BlockchainType.Ethereum, "ethereum", "https://etherscan.io/token/\$ref"),
        Blockchain(BlockchainType.BinanceSmartChain, "BNB Smart Chain", "https://bscscan.com/token/\$ref"),
        Blockchain(BlockchainType.Polygon, "Polygon", "https://polygonscan.com/token/\$ref")
    )
    private val nativeTokens = listOf(
        Token(Coin("bitcoin", "bitcoin", "BTC"), blockchains[0], TokenType.Native, 8),
        Token(Coin("ethereum", "ethereum", "ETH"), blockchains[1], TokenType.Native, 18),
        Token(Coin("binancecoin", "binance-smart-chain", "BNB"), blockchains[2], TokenType.Native, 18),
        Token(Coin("matic-network", "polygon-pos", "Polygon"), blockchains[3], TokenType.Native, 18)
    )
    @Volatile
    private var serverTokens: List<Token>? = null
    private var tokensRequest: Disposable? = null
    private val tokensUpdatedSubject = PublishSubject.create<Unit>()

    /** Emits when the server's token list has arrived. */
    val tokensUpdatedObservable: Observable<Unit> = tokensUpdatedSubject

    /** Keyed by "currencyCode|coinCode". */
    private val prices = ConcurrentHashMap<String, CoinPrice>()

    fun blockchain(uid: String): Blockchain? = blockchains.firstOrNull { it.uid == uid }

    fun blockchains(uids: List<String>): List<Blockchain> = uids.mapNotNull { blockchain(it) }

    /** The chain's native token and the server's tokens on it. */
    fun tokens(blockchainType: BlockchainType): List<Token> =
        (nativeTokens + serverTokens()).filter { it.blockchainType == blockchainType }

    /**
     * Native tokens are searched first, so a server token with the same query never replaces one.
     */
    fun token(query: TokenQuery): Token? =
        nativeTokens.firstOrNull { it.tokenQuery == query } ?: serverTokens().firstOrNull { it.tokenQuery == query }

    /** Cached prices of the coins (by coin code) in the currency. */
    fun coinPriceMap(coinUids: List<String>, currencyCode: String): Map<String, CoinPrice> =
        coinUids.mapNotNull { prices["$currencyCode|$it"] }.associateBy { it.coinUid }

    /** Fetches the prices in the background. */
    fun refreshCoinPrices(coinUids: List<String>, currencyCode: String) {
        coinPriceMapSingle(coinUids, currencyCode).subscribeOn(Schedulers.io()).subscribe({}, {})
    }

    /** Fetches the prices of the coins from the API server and caches them. */
    fun coinPriceMapSingle(coinUids: List<String>, currencyCode: String): Single<Map<String, CoinPrice>> =
        provider.getCoinPrices(coinUids, currencyCode).map { result ->
            val data = result.data ?: throw IllegalStateException(result.msg ?: "code ${result.code}")
            val timestamp = System.currentTimeMillis() / 1000
            // Entries that are not objects or lack a non-null price are skipped; a price that is
            // not a number makes asBigDecimal throw and fails the Single.
            data.entrySet().forEach { (code, value) ->
                val item = value as? JsonObject ?: return@forEach
                val price = item.get("price")?.takeUnless { it.isJsonNull } ?: return@forEach
                // Stored under the server's code, so it is returned only when that code equals a
                // requested one exactly; currency USD and code btc give key USD|btc.
                prices["$currencyCode|$code"] = CoinPrice(code, currencyCode, price.asBigDecimal, timestamp)
            }
            // Answers from the cache, so codes left out of this response still appear if an
            // earlier fetch cached them.
            coinPriceMap(coinUids, currencyCode)
        }

    /** Fetches the server's token list in the background, unless it is held or on its way. */
    @Synchronized
    fun refreshTokens() {
        val provider = provider
        val url = providerUrl
        // A request counts as in flight while not disposed; after an error the list stays null, so
        // the next call asks again.
        if (serverTokens != null || tokensRequest?.isDisposed == false) return
        tokensRequest = provider.allTokensSingle().subscribeOn(Schedulers.io()).subscribe({ result ->
            val tokens = result.data.orEmpty().mapNotNull { token(it) }
            // The list is kept only if it was fetched from the current URL, yet the subject emits
            // either way; responses on unknown chains were already dropped by token(it).
            synchronized(this) { if (url == providerUrl) serverTokens = tokens }
            tokensUpdatedSubject.onNext(Unit)
        }, {})
    }

    /** The server's token list as held; empty until it has arrived, and while it cannot be had. */
    private fun serverTokens(): List<Token> {
        refreshTokens()
        return serverTokens.orEmpty()
    }

    private fun token(response: TokenResponse): Token? {
        val blockchain = blockchain(response.coinType) ?: return null
        // Example: contract 0xAbC gives Eip20("0xabc"); a blank or missing contract gives Native,
        // and the coin then takes the lowercased symbol in place of the contract.
        val contract = response.contractAddress?.lowercase()?.takeIf { it.isNotBlank() }
        val type = if (contract == null) TokenType.Native else TokenType.Eip20(contract)
        return Token(Coin(contract ?: response.symbol.lowercase(), response.name, response.symbol), blockchain, type, response.decimals)
    }

    companion object {
        @Volatile
        private var instance: MarketKit? = null

        /**
         * The Volatile read skips the lock once an instance exists; cacheDir is set only on first
         * creation, under the first context's cache directory.
         */
        fun getInstance(context: Context): MarketKit = instance ?: synchronized(this) {
            instance ?: MarketKit().also {
                HSCache.cacheDir = File(context.cacheDir, "marketkit")
                instance = it
            }
        }
    }
}
