/*
 * Builds the view models of an EVM send confirmation: a fee cell whose service estimates gas
 * through the kit, and the model that sends the transaction. Both use the same EvmKitWrapper
 * passed to the factory.
 */
package com.zaldeto.wallet.core.send

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zaldeto.wallet.WalletApp
import com.zaldeto.wallet.adapters.EvmKitWrapper
import com.zaldeto.wallet.core.modules.evmfee.EvmCommonGasDataService
import com.zaldeto.wallet.core.modules.evmfee.EvmFeeCellViewModel
import com.zaldeto.wallet.core.modules.evmfee.EvmFeeService
import io.taldano.marketkit.models.TokenQuery
import io.taldano.marketkit.models.TokenType

object SendEvmConfirmationModule {
    /**
     * Builds the fee and send models of one EVM chain. The transaction itself is handed to them
     * when it is estimated and sent, so sendData is not kept.
     */
    class Factory(
        private val evmKitWrapper: EvmKitWrapper,
        @Suppress("UNUSED_PARAMETER") sendData: SendEvmData
    ) : ViewModelProvider.Factory {
        /**
         * Lazy, so the native token is looked up only on first use. The !! throws if the market
         * kit has no native token for the wallet's blockchain.
         */
        val coinServiceFactory by lazy {
            EvmCoinServiceFactory(WalletApp.marketKit.token(TokenQuery(evmKitWrapper.blockchainType, TokenType.Native))!!)
        }

        /**
         * Any other model class throws IllegalArgumentException with the class name.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
            EvmFeeCellViewModel::class.java -> EvmFeeCellViewModel(EvmFeeService(EvmCommonGasDataService(evmKitWrapper)))
            SendEvmTransactionViewModel::class.java -> SendEvmTransactionViewModel(evmKitWrapper)
            else -> throw IllegalArgumentException(modelClass.name)
        } as T
    }
}
