/*
 * Turns a wallet balance into display values: coinValue formats the coin amount, and currencyValue
 * converts it through an optional price into an approximate fiat string. Both return a DeemedValue
 * holding the text, a dimmed flag and the caller's visible flag.
 */
package com.zaldeto.wallet.core.utils

import com.zaldeto.core.base.BaseApp
import com.zaldeto.wallet.AdapterState
import com.zaldeto.wallet.R
import com.zaldeto.wallet.WalletApp
import com.zaldeto.wallet.entities.Currency
import com.zaldeto.wallet.ui.balance.DeemedValue
import io.taldano.marketkit.models.CoinPrice
import java.math.BigDecimal

object CoinFormatted {

    fun coinValue(
        state: AdapterState?,
        balance: BigDecimal,
        visible: Boolean,
        full: Boolean,
        coinDecimals: Int
    ): DeemedValue<String> {
        // A null state also counts as not synced, so it dims the text.
        val dimmed = state !is AdapterState.Synced
        val coinString = if (full) {
            WalletApp.numberFormatter.formatCoinFull(balance, null, coinDecimals)
        } else {
            WalletApp.numberFormatter.formatCoinShort(balance, null, coinDecimals)
        }
        return DeemedValue(coinString, dimmed, visible)
    }


    fun currencyValue(
        state: AdapterState?,
        balance: BigDecimal,
        coinPrice: CoinPrice?,
        visible: Boolean,
        fullFormat: Boolean,
        currency: Currency
    ): DeemedValue<String> {
        // The elvis operator binds tighter than ||, so a missing price never dims the text; only a
        // non-synced state or an expired price does.
        val dimmed = state !is AdapterState.Synced || coinPrice?.expired ?: false

        // For example, a balance of 2 and a price of 1.5 give 3.0; with no price the result is
        // null and the text shows "0.00".
        val fiatValue = coinPrice?.value?.let { balance.times(it) }

        val formattedValue = if (fiatValue == null) {
            null
        } else if (fullFormat) {
            WalletApp.numberFormatter.formatFiatFull(fiatValue, currency.symbol)
        } else {
            WalletApp.numberFormatter.formatFiatShort(fiatValue, currency.symbol, 8)
        }

        val approximatePrice = BaseApp.context.getString(
            R.string.wallet_approximate_price, formattedValue ?: "0.00"
        )
        return DeemedValue(approximatePrice, dimmed, visible)
    }

}
