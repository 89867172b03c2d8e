/*
 * Merges three streams into one list of balance rows: active wallet changes, adapter readiness and
 * balance changes, and price fetches. Each event ends in emitItems, which rebuilds every row from
 * the current wallets, adapters and latest prices and publishes it through balanceItemsFlow.
 * Synced balances are written back to the cache, so the next start shows them before the adapters
 * sync. start must be called once before any list is published, and clear ends all subscriptions.
 */
package com.zaldeto.wallet.ui.balance

import com.zaldeto.wallet.AdapterState
import com.zaldeto.wallet.BalanceData
import com.zaldeto.wallet.Clearable
import com.zaldeto.wallet.adapters.AdapterManager
import com.zaldeto.wallet.entities.Currency
import com.zaldeto.wallet.entities.Wallet
import com.zaldeto.wallet.subscribeIO
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.math.BigDecimal

/**
 * Balances of the active wallets: from their adapters once synced, from the cache before that.
 * balanceItemsFlow is null until the wallets were first read.
 */
class BalanceService(
    private val activeWalletRepository: BalanceActiveWalletRepository,
    private val xRateRepository: BalanceXRateRepository,
    private val adapterManager: AdapterManager,
    private val balanceCache: BalanceCache
) : Clearable {
    private val disposables = CompositeDisposable()
    /**
     * Kept apart from disposables so the per-adapter subscriptions can be dropped and rebuilt
     * without touching the wallet and price subscriptions.
     */
    private val adapterDisposables = CompositeDisposable()
    private var wallets = listOf<Wallet>()

    private val _balanceItemsFlow = MutableStateFlow<List<BalanceModule.BalanceItem>?>(null)
    val balanceItemsFlow: StateFlow<List<BalanceModule.BalanceItem>?> = _balanceItemsFlow

    val baseCurrency: Currency
        get() = xRateRepository.baseCurrency

    /**
     * Each call adds a new set of subscriptions, so calling it twice doubles every emission.
     */
    fun start() {
        disposables.add(activeWalletRepository.itemsObservable.subscribeIO { setWallets(it) })
        // Adapters may have been replaced, so the balance subscriptions are rebuilt before the
        // rows are emitted again.
        disposables.add(adapterManager.adaptersReadyObservable.observeOn(Schedulers.io()).subscribe {
            subscribeAdapters()
            emitItems()
        })
        disposables.add(xRateRepository.itemObservable.subscribeIO { emitItems() })
    }

    /** Re-reads the balances from the chains and the prices, in the current base currency. */
    fun refresh() {
        adapterManager.refresh()
        xRateRepository.refresh()
        emitItems()
    }

    /**
     * Callbacks arrive on IO threads and refresh on the caller's thread; the service lock keeps
     * wallets and the adapter subscriptions consistent between them.
     */
    @Synchronized
    private fun setWallets(wallets: List<Wallet>) {
        this.wallets = wallets
        // Prices are keyed by coin code; distinct stops two wallets of one coin from asking for it
        // twice.
        xRateRepository.setCoinUids(wallets.map { it.coin.code }.distinct())
        subscribeAdapters()
        emitItems()
    }

    @Synchronized
    private fun subscribeAdapters() {
        // Drops the subscriptions to the previous adapters so removed wallets stop triggering
        // emits.
        adapterDisposables.clear()
        // Wallets without a balance adapter get no subscription and are updated only by the other
        // streams.
        wallets.mapNotNull { adapterManager.getBalanceAdapterForWallet(it) }.forEach { adapter ->
            adapterDisposables.add(
                Flowable.merge(adapter.balanceUpdatedFlowable, adapter.balanceStateUpdatedFlowable)
                    .observeOn(Schedulers.io())
                    .subscribe { emitItems() }
            )
        }
    }

    @Synchronized
    private fun emitItems() {
        val rates = xRateRepository.latestRates
        val items = wallets.map { wallet ->
            val adapter = adapterManager.getBalanceAdapterForWallet(wallet)
            val state = adapter?.balanceState
            // A synced adapter wins; otherwise the cached balance, then the adapter's unsynced
            // value, then zero. For example a wallet still syncing with 1.5 cached shows 1.5.
            val balanceData = when {
                adapter != null && state is AdapterState.Synced -> adapter.balanceData
                else -> balanceCache.getCache(wallet) ?: adapter?.balanceData ?: BalanceData(BigDecimal.ZERO)
            }
            BalanceModule.BalanceItem(wallet, balanceData, state, rates[wallet.coin.code])
        }
        val synced = items.filter { it.state is AdapterState.Synced }
        // Writes the fiat value onto the wallet object itself, zero when no price is known.
        synced.forEach { it.wallet.legalBigDecimal = it.fiatValue ?: BigDecimal.ZERO }
        // Only synced rows are cached, so placeholder balances never overwrite stored ones, and an
        // empty write is skipped.
        if (synced.isNotEmpty()) {
            balanceCache.setCache(synced.associate { it.wallet to it.balanceData })
        }
        // Replaces the whole list, so collectors always get a complete snapshot.
        _balanceItemsFlow.value = items
    }

    /**
     * Both groups are cleared, so start could subscribe again afterwards.
     */
    override fun clear() {
        disposables.clear()
        adapterDisposables.clear()
    }
}
