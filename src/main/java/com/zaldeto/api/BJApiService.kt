/*
 * Each call builds a GET request on the current base URL and suspends until ResponseParser yields
 * the typed body. The suspend functions return that body directly. The Flow functions wrap the
 * same request in a cold flow, so nothing is sent until collection, and every collection sends it
 * again.
 */
package com.zaldeto.api

import com.zaldeto.api.constant.ApiUrlConst
import com.zaldeto.api.http.ResponseParser
import com.zaldeto.model.response.AppInfoEntity
import com.zaldeto.model.response.CoinTokenEntity
import com.zaldeto.model.response.GasFeeEntity
import com.zaldeto.model.response.NodeEntity
import com.zaldeto.model.response.config.AppConfigEntity
import io.taldano.marketkit.models.BlockchainType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.RxHttp

/**
 * The app's calls to its API server. Each URL is built from ApiEnvironmentConst.BASE_URL when the
 * call is made, and each reply is unwrapped by ResponseParser (failures are thrown).
 */
object BJApiService {

    suspend fun obtainConfig(): AppConfigEntity = get(ApiUrlConst.APP_CONFIG_URL).await()

    suspend fun obtainNodeList(): List<NodeEntity> = get(ApiUrlConst.Node_LIST_URL).await()

    /** The latest version, with isUpGrad set when it is newer than [versionCode]. */
    suspend fun checkAppVersion(versionCode: Int): AppInfoEntity =
        get(ApiUrlConst.APP_UPDATE_URL + versionCode).await()

    /** The gas oracle (prices in Gwei) of the chain; one value, then the flow completes. */
    fun translateGasFee(blockchainType: BlockchainType): Flow<GasFeeEntity> = flow {
        // add attaches coinType as a request parameter carrying the chain's uid.
        emit(get(ApiUrlConst.WALLET_GAS_URL).add("coinType", blockchainType.uid).await())
    }

    /** The detail of the token at [contractAddress]; one value, then the flow completes. */
    fun obtainTokenDetail(contractAddress: String): Flow<CoinTokenEntity> = flow {
        emit(get(ApiUrlConst.WALLET_TOKEN_URL).add("contractAddress", contractAddress).await())
    }

    private fun get(path: String): RxHttp = RxHttp.get(ApiEnvironmentConst.BASE_URL + path)

    /**
     * The anonymous subclass records T in its generic supertype, even a generic type like
     * List<NodeEntity>, so ResponseParser can read it at runtime; this needs inline and reified.
     * The !! turns a null body into a NullPointerException.
     */
    private suspend inline fun <reified T> RxHttp.await(): T = toAwait(object : ResponseParser<T>() {})!!
}
