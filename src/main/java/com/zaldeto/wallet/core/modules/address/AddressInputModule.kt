/*
 * Supplies a ViewModelProvider factory that builds an AddressViewModel for one token query and
 * coin code, whatever model class is requested.
 */
package com.zaldeto.wallet.core.modules.address

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.taldano.marketkit.models.TokenQuery

object AddressInputModule {
    class FactoryToken(private val tokenQuery: TokenQuery, private val coinCode: String) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = AddressViewModel(tokenQuery, coinCode) as T
    }
}
