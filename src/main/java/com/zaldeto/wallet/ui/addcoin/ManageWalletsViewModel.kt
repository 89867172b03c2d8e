/*
 * Builds the coin rows for the manage-wallets screen, each showing a formatted coin balance and
 * currency value. Two streams feed it: balance lists from the balance service, kept only for the
 * active account's current chain, and item lists from the manage-wallets service. Each update
 * stores the newest list in a field and launches a refresh. The refresh rebuilds every row under a
 * mutex on an IO thread and posts the whole list to LiveData. Enable, disable and filter calls
 * only forward to the service, and the rows change only when new items reach sync.
 */
package com.zaldeto.wallet.ui.addcoin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldeto.wallet.AdapterState
import com.zaldeto.wallet.Clearable
import com.zaldeto.wallet.WalletApp
import com.zaldeto.wallet.core.utils.CoinFormatted
import com.zaldeto.wallet.entities.ConfiguredToken
import com.zaldeto.wallet.getImageUrl
import com.zaldeto.wallet.subscribeIO
import com.zaldeto.wallet.ui.balance.BalanceModule
import com.zaldeto.wallet.ui.balance.BalanceService
import com.zaldeto.wallet.ui.balance.BalanceXRateRepository
import com.zaldeto.wallet.ui.importaccount.CoinViewItem
import io.reactivex.disposables.CompositeDisposable
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber

class ManageWalletsViewModel(
    private val mBalanceService: BalanceService,
    private val service: ManageWalletsService,
    private val xRateRepository: BalanceXRateRepository,
    private val clearables: List<Clearable>
) : ViewModel() {
    /**
     * Always receives a complete rebuilt list, never a partial update.
     */
    val viewItemsLiveData = MutableLiveData<List<CoinViewItem<ConfiguredToken>>>()

    private var disposables = CompositeDisposable()

    /**
     * Both lists are replaced rather than changed, so a refresh reads whichever snapshot is
     * current when it acquires the mutex.
     */
    private var coinLists = listOf<ManageWalletsService.Item>()
    private var balanceViewItems = listOf<BalanceModule.BalanceItem>()
    /** Refreshes run one at a time, in the order they were asked for. */
    private val refreshMutex = Mutex()

    init {
        // The collector runs until viewModelScope is cancelled when the view model is cleared, and
        // a null balance list is skipped.
        viewModelScope.launch {
            mBalanceService.balanceItemsFlow.collect { balanceItems ->
                Timber.d("currentBlock:::" + WalletApp.accountManager.activeAccount?.currentChainType)
                balanceItems?.let {
                    // Only keep balances on the active account's current chain
                    balanceViewItems =
                        it.filter { it.wallet.token.blockchainType.uid == WalletApp.accountManager.activeAccount?.currentChainType }
                    refreshViewItems()
                }
            }
        }


        mBalanceService.start()
        service.itemsObservable
            .subscribeIO {
                sync(it)
            }
            .let {
                disposables.add(it)
            }

        // Pulls the service's current items now instead of waiting for the observable's next
        // emission.
        sync(service.items)

        // Rates are keyed by coin code, the same key viewItem uses to read latestRates, and the
        // coin set is given to the repository only here.
        xRateRepository.setCoinUids(service.items.map { it.configuredToken.token.coin.code })
        xRateRepository.refresh()
    }

    private suspend fun refreshViewItems() {
        Timber.d("refreshBalanceItems:::::::" + balanceViewItems.size + "  coinLists:::" + coinLists.size)
        refreshMutex.withLock { withContext(Dispatchers.IO) {

            val viewItems = mutableListOf<CoinViewItem<ConfiguredToken>>()
            // Each item first gets a zero-balance row. Any balance with the same coin code then
            // replaces that row, so if two balances share a code the last one wins. For example,
            // items [BTC, ETH] with balances [ETH total 2.5] give the rows BTC 0 and ETH 2.5.
            coinLists.forEachIndexed { index, item ->

                viewItems.add(viewItem(item, BigDecimal.ZERO))
                balanceViewItems.forEach {
                    Timber.d("refreshBalanceItems:::::::" + it)
                    Timber.d("refreshBalanceItems:::::::coinLists $item ")
                    Timber.d(
                        "refreshBalanceItems:::::::is ${
                            it.wallet.coin.code == item.configuredToken.token.coin.code
                        } coinName:::${it.wallet.coin.code} coinName2:::${item.configuredToken.token.coin.code}"
                    )
                    if (it.wallet.coin.code == item.configuredToken.token.coin.code) {
                        // The index is valid because exactly one row was added for this item
                        // before the inner loop.
                        viewItems[index] = viewItem(item, it.balanceData.total)
                    }

                }
                Timber.d("postValue:::::::" + viewItems.size)
            }

            // postValue because this runs on an IO thread. Each sync or balance update launches a
            // fresh refresh that posts a full rebuilt list, after the one asked for before it.
            viewItemsLiveData.postValue(viewItems)

        } }
    }

    /**
     * Disposing the Rx subscription stops sync calls from the service's item stream.
     */
    override fun onCleared() {
        clearables.forEach(Clearable::clear)
        disposables.clear()
    }

    fun enable(configuredToken: ConfiguredToken) {
        service.enable(configuredToken)
    }

    fun disable(configuredToken: ConfiguredToken) {
        service.disable(configuredToken)
    }

    fun updateFilter(filter: String) {
        service.setFilter(filter)
    }

    /**
     * The launch is needed because refreshViewItems suspends, and sync is called from both the Rx
     * callback and init.
     */
    private fun sync(items: List<ManageWalletsService.Item>) {
        coinLists = items
        viewModelScope.launch {
            refreshViewItems()
        }
    }

    private fun viewItem(
        item: ManageWalletsService.Item,
        balance: BigDecimal = BigDecimal.ZERO
    ): CoinViewItem<ConfiguredToken> {
        // A coin code missing from latestRates passes null as the rate to currencyValue.
        val latestRates = xRateRepository.latestRates

        // Formatting always uses the Synced state, so these rows never show a syncing or failed
        // display.
        val coinValue = CoinFormatted.coinValue(
            AdapterState.Synced,
            balance,
            true,
            true,
            item.configuredToken.token.decimals
        )
        val currencyValue = CoinFormatted.currencyValue(
            AdapterState.Synced,
            balance,
            latestRates[item.configuredToken.token.coin.code],
            true,
            true,
            xRateRepository.baseCurrency
        )

        return CoinViewItem(
            item.configuredToken,
            item.configuredToken.token.coin.getImageUrl(),
            item.configuredToken.token.coin.code,
            item.configuredToken.token.coin.name,
            item.enabled,
            false,
            item.hasInfo,
            coinValue,
            currencyValue
        )
    }
}
