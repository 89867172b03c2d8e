/*
 * Forwards the chain toggles and the restore action of the import screen to
 * RestoreBlockchainsService, which keeps all the state.
 */
package com.zaldeto.wallet.ui.importaccount

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.taldano.marketkit.models.Blockchain

class RestoreBlockchainsViewModel(private val service: RestoreBlockchainsService) : ViewModel() {
    /** The chains offered for the account being imported. */
    val viewItemsLiveData = MutableLiveData(service.blockchains)

    fun enable(blockchain: Blockchain) {
        service.enable(blockchain)
    }

    fun disable(blockchain: Blockchain) {
        service.disable(blockchain)
    }

    fun onRestore() {
        // Runs restore() directly on the caller's thread.
        service.restore()
    }
}
