/*
 * Fetches prices for a list of coin codes in the base currency and emits each fetched map.
 * setCoinUids replaces the list and fetches at once; refresh fetches again for the current list
 * and currency. latestRates reads whatever the market kit holds for that list, without a fetch.
 */
package com.zaldeto.wallet.ui.balance

import com.zaldeto.wallet.core.managers.CurrencyManager
import com.zaldeto.wallet.entities.Currency
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.taldano.marketkit.MarketKit
import io.taldano.marketkit.models.CoinPrice

/** Prices of a set of coins (by coin code) in the base currency, from the market kit. */
class BalanceXRateRepository(
    private val currencyManager: CurrencyManager,
    private val marketKit: MarketKit
) {
    /**
     * Holds coin codes, as BalanceService passes codes here.
     */
    private var coinUids = listOf<String>()
    private var disposable: Disposable? = null
    private val itemSubject = PublishSubject.create<Map<String, CoinPrice>>()

    /** Emits the prices each time they were fetched. */
    val itemObservable: Observable<Map<String, CoinPrice>> = itemSubject

    val baseCurrency: Currency
        get() = currencyManager.baseCurrency

    /** The prices fetched last, in the current base currency. */
    val latestRates: Map<String, CoinPrice>
        get() = marketKit.coinPriceMap(coinUids, baseCurrency.code)

    fun setCoinUids(coinUids: List<String>) {
        this.coinUids = coinUids
        refresh()
    }

    fun refresh() {
        // Cancels a running fetch so a late result for an older list or currency is not emitted.
        disposable?.dispose()
        // An empty list fetches and emits nothing.
        if (coinUids.isEmpty()) return
        disposable = marketKit.coinPriceMapSingle(coinUids, baseCurrency.code)
            .subscribeOn(Schedulers.io())
            .subscribe({ itemSubject.onNext(it) }, { })
    }
}
