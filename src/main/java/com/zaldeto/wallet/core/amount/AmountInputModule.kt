/*
 * Builds the amount-entry view model for a coin's decimal count.
 */
package com.zaldeto.wallet.core.amount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zaldeto.wallet.core.modules.amount.AmountInputType
import com.zaldeto.wallet.core.modules.amount.AmountInputViewModel

object AmountInputModule {
    /** Only COIN input exists, so the coin code and the fiat decimals do not change the model. */
    @Suppress("UNUSED_PARAMETER")
    class Factory(
        coinCode: String,
        private val coinDecimal: Int,
        fiatDecimal: Int,
        inputType: AmountInputType
    ) : ViewModelProvider.Factory {
        /**
         * Returns an AmountInputViewModel for any requested class, so it must only be asked for
         * that class or a supertype of it.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = AmountInputViewModel(coinDecimal) as T
    }
}
