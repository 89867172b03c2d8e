/*
 * Coin filter choice; reload matches wallets on token and source only, not badge.
 */
package com.zaldeto.wallet.ui.transfer

import com.zaldeto.wallet.entities.TransactionSource
import io.taldano.marketkit.models.Token

data class TransactionWallet(
    val token: Token?,
    val source: TransactionSource,
    val badge: String?
)
