/*
 * Keeps the list of tokens on the active account's current chain, each marked enabled when an
 * active wallet holds it, narrowed by a text filter. sync rebuilds the list and pushes it out
 * whenever the filter, the active wallets or the market kit's tokens change. enable and disable
 * only save or delete wallets; the new list comes back through the wallet manager's update stream.
 * clear must be called to stop listening to those streams.
 */
package com.zaldeto.wallet.ui.addcoin

import com.zaldeto.wallet.Clearable
import com.zaldeto.wallet.IAccountManager
import com.zaldeto.wallet.IWalletManager
import com.zaldeto.wallet.entities.ConfiguredToken
import com.zaldeto.wallet.entities.Wallet
import com.zaldeto.wallet.ui.enablecoin.RestoreSettingsService
import com.zaldeto.wallet.ui.enablecoin.configured
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.taldano.marketkit.MarketKit
import io.taldano.marketkit.models.BlockchainType
import io.taldano.marketkit.models.TokenType

/**
 * The tokens of the active account's current chain, each marked enabled when the account has its
 * wallet; enabling or disabling one saves or deletes that wallet.
 */
class ManageWalletsService(
    private val marketKit: MarketKit,
    private val walletManager: IWalletManager,
    private val accountManager: IAccountManager,
    private val restoreSettingsService: RestoreSettingsService
) : Clearable {
    /**
     * hasInfo is true only for Eip20 tokens, which have a contract address to look up.
     */
    data class Item(val configuredToken: ConfiguredToken, val enabled: Boolean, val hasInfo: Boolean)

    /**
     * A PublishSubject gives subscribers only later lists; the one built by the init sync runs
     * before anyone can subscribe, so a new screen must read items first.
     */
    private val itemsSubject = PublishSubject.create<List<Item>>()
    val itemsObservable: Observable<List<Item>> = itemsSubject

    var items: List<Item> = listOf()
        private set

    /**
     * Starts empty, which shows every token of the chain.
     */
    private var filter = ""
    /**
     * Declared after itemsSubject and filter, so both are initialized before any update can call
     * sync.
     */
    private val disposable: Disposable =
        Observable.merge(walletManager.activeWalletsUpdatedObservable, marketKit.tokensUpdatedObservable).subscribe { sync() }

    init {
        sync()
    }

    fun setFilter(filter: String) {
        this.filter = filter
        sync()
    }

    /**
     * Without an active account nothing happens; the wallet is saved only when
     * restoreSettingsService approves the token's settings and runs the callback.
     */
    fun enable(configuredToken: ConfiguredToken) {
        val account = accountManager.activeAccount ?: return
        restoreSettingsService.approveSettings(configuredToken.token, account) {
            walletManager.save(listOf(Wallet(configuredToken, account)))
        }
    }

    /**
     * The wallet is rebuilt from the token and account, so deletion finds the stored wallet by
     * those values rather than by identity.
     */
    fun disable(configuredToken: ConfiguredToken) {
        val account = accountManager.activeAccount ?: return
        walletManager.delete(listOf(Wallet(configuredToken, account)))
    }

    override fun clear() {
        disposable.dispose()
    }

    // Tokens match the filter by name or code, ignoring case; wallets are matched by token and settings id.
    private fun sync() {
        // No active account or no current chain gives an empty list.
        val chainUid = accountManager.activeAccount?.currentChainType
        // A wallet counts for a token only when both the token query id and the coin settings id
        // match, so one token with other settings stays disabled.
        val enabledIds = walletManager.activeWallets.map { it.token.tokenQuery.id to it.coinSettings.id }
        // A blank filter, including spaces only, skips the name and code check; for example filter
        // "eth" keeps a coin named "Ethereum" or coded "ETH".
        items = if (chainUid == null) listOf() else marketKit.tokens(BlockchainType.fromCoinTypeUid(chainUid))
            .filter { filter.isBlank() || it.coin.name.contains(filter, true) || it.coin.code.contains(filter, true) }
            .map { token ->
                val configuredToken = token.configured()
                Item(
                    configuredToken,
                    (token.tokenQuery.id to configuredToken.coinSettings.id) in enabledIds,
                    token.type is TokenType.Eip20
                )
            }
        // Emits even when the list did not change, so each wallet or token update reaches
        // subscribers.
        itemsSubject.onNext(items)
    }
}
