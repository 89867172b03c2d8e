/*
 * Wraps the kit's gas estimate for a transaction into GasData, pairing the estimated limit with
 * the price that was passed in.
 */
package com.zaldeto.wallet.core.modules.evmfee

import com.zaldeto.wallet.adapters.EvmKitWrapper
import io.reactivex.Single
import io.taldano.ethereumkit.models.GasPrice
import io.taldano.ethereumkit.models.TransactionData

class EvmCommonGasDataService(private val evmKitWrapper: EvmKitWrapper) {

    /** The gas limit the chain's node estimates for the transaction, at the given price. */
    fun estimatedGasDataAsync(gasPrice: GasPrice, transactionData: TransactionData): Single<GasData> =
        evmKitWrapper.estimateGasSingle(transactionData, gasPrice).map { GasData(it, gasPrice) }
}
