/*
 * Where a wallet's transactions come from: a chain, an account and coin settings.
 */
package com.zaldeto.wallet.entities

import io.taldano.marketkit.models.Blockchain

data class TransactionSource(val blockchain: Blockchain, val account: Account, val coinSettings: CoinSettings)
