/*
 * Creates EvmNetworkViewModel for the chain given by the launch intent, using the app's shared
 * sync source manager.
 */
package com.zaldeto.wallet.ui.network

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zaldeto.wallet.WalletApp
import io.taldano.marketkit.models.Blockchain
import io.taldano.marketkit.models.BlockchainType

object EvmNetworkModule {
    /** The chain comes as the PARAMETER_MODEL extra; Ethereum when there is none. */
    class Factory(private val intent: Intent) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val blockchain = intent.getParcelableExtra<Blockchain>("PARAMETER_MODEL")
                ?: WalletApp.marketKit.blockchain(BlockchainType.Ethereum.uid)!!
            return EvmNetworkViewModel(blockchain, WalletApp.evmSyncSourceManager) as T
        }
    }
}
