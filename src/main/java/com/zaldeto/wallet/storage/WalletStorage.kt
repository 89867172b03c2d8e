/*
 * wallets turns each stored row into a Wallet by parsing its token query and finding its chain in
 * the market kit, and skips rows where either fails. The coin itself is rebuilt from the row's
 * columns. save appends after the account's existing rows, and delete removes rows by key.
 */
package com.zaldeto.wallet.storage

import com.zaldeto.wallet.entities.Account
import com.zaldeto.wallet.entities.CoinSettings
import com.zaldeto.wallet.entities.ConfiguredToken
import com.zaldeto.wallet.entities.Wallet
import io.taldano.marketkit.MarketKit
import io.taldano.marketkit.models.Coin
import io.taldano.marketkit.models.Token
import io.taldano.marketkit.models.TokenQuery

/**
 * Keeps wallets as EnabledWallet rows and rebuilds them with the market kit's blockchains.
 */
class WalletStorage(private val marketKit: MarketKit, private val dao: EnabledWalletsDao) {

    fun wallets(account: Account): List<Wallet> = dao.enabledWallets(account.id).mapNotNull { row ->
        val query = TokenQuery.fromId(row.tokenQueryId) ?: return@mapNotNull null
        val blockchain = marketKit.blockchain(query.blockchainType.uid) ?: return@mapNotNull null
        val token = Token(Coin(row.coinUid, row.coinName, row.coinCode), blockchain, query.tokenType, row.coinDecimals)
        Wallet(ConfiguredToken(token, CoinSettings.fromId(row.coinSettingsId)), account)
    }

    fun save(wallets: List<Wallet>) {
        // New rows are numbered after the account's current rows: with 3 rows stored, saving 2
        // wallets gives them orders 3 and 4. The account is taken from the first wallet.
        val order = wallets.firstOrNull()?.let { dao.enabledWallets(it.account.id).size } ?: 0
        dao.insertWallets(wallets.mapIndexed { index, wallet -> enabledWallet(wallet, order + index) })
    }

    /**
     * Order 0 is only a filler here, because delete matches by primary key and walletOrder is not
     * part of it.
     */
    fun delete(wallets: List<Wallet>) = dao.deleteWallets(wallets.map { enabledWallet(it, 0) })

    private fun enabledWallet(wallet: Wallet, order: Int) = EnabledWallet(
        wallet.token.tokenQuery.id, wallet.coinSettings.id, wallet.account.id, order,
        wallet.coin.uid, wallet.coin.name, wallet.coin.code, wallet.token.decimals
    )
}
