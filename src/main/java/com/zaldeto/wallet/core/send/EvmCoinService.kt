/*
 * Formats a token amount in the coin and, when a price is cached, in the base currency. The
 * factory builds one of these for the chain's base token.
 */
package com.zaldeto.wallet.core.send

import com.zaldeto.wallet.WalletApp
import io.taldano.marketkit.models.Token
import java.math.BigDecimal
import java.math.BigInteger

/** Formats amounts of the chain's base coin, with their value in the base currency. */
class EvmCoinService(private val token: Token) {
    private val code = token.coin.code

    init {
        // Asks for a price refresh on construction so that later amountData calls can find a
        // price; until one arrives, the secondary amount is null.
        WalletApp.marketKit.refreshCoinPrices(listOf(code), WalletApp.currencyManager.baseCurrency.code)
    }

    /** [value] is in the coin's smallest unit (wei). */
    fun amountData(value: BigInteger): SendModule.AmountData {
        // The unscaled value is shifted by token.decimals: 1500000000000000000 with 18 decimals
        // becomes 1.5.
        val amount = BigDecimal(value, token.decimals)
        val currency = WalletApp.currencyManager.baseCurrency
        val price = WalletApp.marketKit.coinPriceMap(listOf(code), currency.code)[code]
        return SendModule.AmountData(
            SendModule.AmountInfo(WalletApp.numberFormatter.formatCoinFull(amount, code, token.decimals)),
            price?.let { SendModule.AmountInfo(WalletApp.numberFormatter.formatFiatFull(amount.multiply(it.value), currency.symbol)) }
        )
    }
}

class EvmCoinServiceFactory(baseToken: Token) {
    val baseCoinService = EvmCoinService(baseToken)
}
