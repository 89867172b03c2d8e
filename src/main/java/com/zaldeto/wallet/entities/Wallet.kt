/*
 * A configured token bound to an account. Every other property is computed from these two on each
 * read. transactionSource joins the token's chain with the account and the coin settings. badge is
 * the derivation in upper case, or null for coins that have none.
 */
package com.zaldeto.wallet.entities

import android.os.Parcelable
import io.taldano.marketkit.models.Token
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class Wallet(val configuredToken: ConfiguredToken, val account: Account) : Parcelable {
    val token: Token
        get() = configuredToken.token
    val coin
        get() = token.coin
    val coinSettings: CoinSettings
        get() = configuredToken.coinSettings
    val transactionSource: TransactionSource
        get() = TransactionSource(token.blockchain, account, coinSettings)
    val badge: String?
        get() = coinSettings.derivation?.uppercase()

    /**
     * Fiat value of the balance, set by the balance screen; not part of equality or the parcel.
     */
    @IgnoredOnParcel
    var legalBigDecimal: BigDecimal = BigDecimal.ZERO
}
