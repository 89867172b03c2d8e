package com.zaldeto.wallet.ui.enablecoin

import com.zaldeto.wallet.WalletApp
import com.zaldeto.wallet.entities.AccountType
import com.zaldeto.wallet.entities.CoinSettings
import com.zaldeto.wallet.entities.ConfiguredToken
import io.taldano.marketkit.models.BlockchainType
import io.taldano.marketkit.models.Token
import io.taldano.marketkit.models.TokenQuery
import io.taldano.marketkit.models.TokenType

/** The token with the settings its wallet needs: bitcoin wallets use the bip44 derivation, as AddChainDialog's do. */
fun Token.configured(): ConfiguredToken = ConfiguredToken(
    this,
    if (blockchainType == BlockchainType.Bitcoin) CoinSettings(AccountType.Derivation.bip44.value) else CoinSettings()
)

/** The native coin of a chain; null for a chain the market kit does not know. */
fun nativeConfiguredToken(type: BlockchainType): ConfiguredToken? =
    WalletApp.marketKit.token(TokenQuery(type, TokenType.Native))?.configured()
