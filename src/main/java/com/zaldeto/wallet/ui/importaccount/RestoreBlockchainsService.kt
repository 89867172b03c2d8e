/*
 * Holds the chains offered for an import and a set of chosen tokens. enable, disable and
 * enableTokens edit that set, and restore() builds the account from it, saves the account and
 * saves one wallet per token. Nothing is stored before restore() runs.
 */
package com.zaldeto.wallet.ui.importaccount

import com.zaldeto.wallet.IAccountManager
import com.zaldeto.wallet.IWalletManager
import com.zaldeto.wallet.core.managers.AccountFactory
import com.zaldeto.wallet.entities.AccountOrigin
import com.zaldeto.wallet.entities.AccountType
import com.zaldeto.wallet.entities.ConfiguredToken
import com.zaldeto.wallet.entities.Wallet
import com.zaldeto.wallet.ui.enablecoin.nativeConfiguredToken
import io.taldano.marketkit.MarketKit
import io.taldano.marketkit.models.Blockchain
import io.taldano.marketkit.models.BlockchainType

/**
 * Collects the tokens chosen for an account being imported and saves the account with them.
 */
class RestoreBlockchainsService(
    private val accountName: String,
    private val accountType: AccountType,
    private val accountFactory: AccountFactory,
    private val accountManager: IAccountManager,
    private val walletManager: IWalletManager,
    marketKit: MarketKit
) {
    /** An extended key restores only bitcoin and an EVM key only the EVM chains. */
    val blockchains: List<Blockchain> = marketKit.blockchains(
        when (accountType) {
            is AccountType.Mnemonic -> listOf(
                BlockchainType.Bitcoin,
                BlockchainType.Ethereum,
                BlockchainType.BinanceSmartChain,
                BlockchainType.Polygon
            )
            is AccountType.EvmPrivateKey -> listOf(
                BlockchainType.Ethereum,
                BlockchainType.BinanceSmartChain,
                BlockchainType.Polygon
            )
            is AccountType.HdExtendedKey -> listOf(BlockchainType.Bitcoin)
        }.map { it.uid }
    )

    /**
     * Because this is a set, a token added twice is kept once, as judged by ConfiguredToken's
     * equals.
     */
    private val enabledTokens = mutableSetOf<ConfiguredToken>()

    fun enable(blockchain: Blockchain) {
        // Only the chain's native coin is added. A chain the market kit does not know adds
        // nothing.
        nativeConfiguredToken(blockchain.type)?.let { enabledTokens.add(it) }
    }

    fun disable(blockchain: Blockchain) {
        // Drops every token on the chain, including ones picked through enableTokens, not just its
        // native coin.
        enabledTokens.removeAll { it.token.blockchain.uid == blockchain.uid }
    }

    fun enableTokens(tokens: List<ConfiguredToken>) {
        enabledTokens.addAll(tokens)
    }

    /**
     * Saves the account, already backed up, as the active one with the chosen chains in list
     * order, and enables the chosen tokens.
     */
    fun restore() {
        // Keeps the order of blockchains and lists only chains with at least one chosen token. For
        // example, blockchains Bitcoin, Ethereum and Polygon with tokens on Polygon and Bitcoin
        // give Bitcoin, Polygon.
        val chainUids = blockchains.map { it.uid }
            .filter { uid -> enabledTokens.any { it.token.blockchain.uid == uid } }
        val account = accountFactory.account(accountName, accountType, AccountOrigin.Restored, true, chainUids)
        // The account is saved first, and each wallet below is built on it.
        accountManager.save(account)
        walletManager.save(enabledTokens.map { Wallet(it, account) })
    }
}
