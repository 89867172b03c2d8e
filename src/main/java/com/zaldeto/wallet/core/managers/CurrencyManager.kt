/*
 * Supplies CNY or USD as the base currency.
 */
package com.zaldeto.wallet.core.managers

import com.zaldeto.model.user.BJAppConfigHelper
import com.zaldeto.wallet.entities.Currency

/**
 * The base currency follows the CNY / USD choice saved by the currency settings screen.
 */
class CurrencyManager {
    /**
     * Read anew on every access, so a changed setting applies without a restart.
     */
    val baseCurrency: Currency
        get() = if (BJAppConfigHelper.checkRMB()) CNY else USD

    companion object {
        val CNY = Currency("CNY", "¥")
        val USD = Currency("USD", "$")
    }
}
