/*
 * Lists the transactions of the active wallets that pass the chain and coin filters. Changing any
 * filter calls reload, which picks those wallets' adapters, resubscribes to their update streams
 * and calls load. load fetches up to LIMIT records per adapter on the IO scheduler, keeps the
 * wanted direction, and posts the rows and the view state. Nothing loads until a filter is first
 * set.
 */
package com.zaldeto.wallet.ui.transfer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zaldeto.wallet.IWalletManager
import com.zaldeto.wallet.R
import com.zaldeto.wallet.WalletApp
import com.zaldeto.wallet.adapters.AdapterManager
import com.zaldeto.wallet.adapters.ITransactionsAdapter
import com.zaldeto.wallet.entities.ViewState
import com.zaldeto.wallet.providers.Translator
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.taldano.marketkit.models.Blockchain
import java.math.BigDecimal
import java.util.Date

/** The records of the wallets that pass the chain and coin filters, narrowed by direction. */
class TransactionsViewModel(
    private val adapterManager: AdapterManager,
    private val walletManager: IWalletManager
) : ViewModel() {
    val viewState = MutableLiveData<ViewState>(ViewState.Loading)
    val transactionList = MutableLiveData<List<TransactionViewItem>>()

    /**
     * Every assignment reloads, even one that repeats the current value.
     */
    var filterTransactionType = FilterTransactionType.All
        set(value) {
            field = value
            reload()
        }
    var filterCoin: TransactionWallet? = null
        set(value) {
            field = value
            reload()
        }
    private var filterBlockchain: Blockchain? = null

    /**
     * Written by load on an IO thread and read by getTransactionItem on the caller's thread.
     */
    @Volatile
    private var items = listOf<TransactionItem>()
    private val updateDisposables = CompositeDisposable()
    /**
     * load disposes the previous fetch first, so a slower older result is not posted over a newer
     * one.
     */
    private var loadDisposable: Disposable? = null

    fun onEnterFilterBlockchain(filter: Filter<Blockchain>) {
        filterBlockchain = filter.item.takeIf { filter.selected }
        reload()
    }

    /**
     * Looks among the records kept by the last successful load; null once the row's uid is gone.
     */
    fun getTransactionItem(viewItem: TransactionViewItem): TransactionItem? =
        items.firstOrNull { it.record.uid == viewItem.uid }

    private fun reload() {
        // A null filter lets every wallet through; a coin filter needs both the token and the
        // transaction source to match.
        val wallets = walletManager.activeWallets.filter { wallet ->
            (filterBlockchain?.let { wallet.token.blockchain == it } ?: true) &&
                (filterCoin?.let { wallet.token == it.token && wallet.transactionSource == it.source } ?: true)
        }
        val adapters = wallets.mapNotNull { adapterManager.getTransactionsAdapterForWallet(it) }
        updateDisposables.clear()
        // An update from any one adapter refetches all of them.
        updateDisposables.add(Flowable.merge(adapters.map { it.transactionsUpdatedFlowable }).subscribe { load(adapters) })
        load(adapters)
    }

    private fun load(adapters: List<ITransactionsAdapter>) {
        val type = filterTransactionType
        loadDisposable?.dispose()
        // Each adapter's records are tagged with that adapter's lastBlockInfo. The extra empty
        // list keeps zip from having no sources, so no adapters yields an empty list.
        loadDisposable = Single.zip(
            adapters.map { adapter ->
                adapter.getTransactionsAsync(null, LIMIT).map { records -> records.map { TransactionItem(it, adapter.lastBlockInfo) } }
            } + Single.just(listOf())
        ) { lists -> lists.flatMap { @Suppress("UNCHECKED_CAST") (it as List<TransactionItem>) } }
            .subscribeOn(Schedulers.io())
            .subscribe({ all ->
                items = all.filter { matches(it, type) }.sortedBy { it.record }
                // postValue is used because this runs on an IO thread; rows follow the records'
                // own ordering.
                transactionList.postValue(items.map { viewItem(it) })
                viewState.postValue(ViewState.Success)
            }, {
                viewState.postValue(ViewState.Error(it))
            })
    }

    private fun matches(item: TransactionItem, type: FilterTransactionType): Boolean {
        // A record without mainValue counts as zero, which only All lets through.
        val sign = item.record.mainValue?.decimalValue?.signum() ?: 0
        return when (type) {
            FilterTransactionType.All -> true
            FilterTransactionType.Incoming -> sign > 0
            FilterTransactionType.Outgoing -> sign < 0
        }
    }

    /**
     * Example: mainValue -0.5 gives the send title and "-" before the formatted 0.5; zero also
     * gets the send title, with no sign.
     */
    private fun viewItem(item: TransactionItem): TransactionViewItem {
        val record = item.record
        val value = record.mainValue
        val amount = value?.decimalValue ?: BigDecimal.ZERO
        val title = Translator.getString(if (amount.signum() > 0) R.string.Transactions_Receive else R.string.send_title_outgoing)
        val sign = if (amount.signum() > 0) "+" else if (amount.signum() < 0) "-" else ""
        // Status is judged against the last block height the adapter saw. Date wants milliseconds,
        // so a timestamp of 60 seconds becomes 60000.
        val status = record.status(item.lastBlockInfo?.height)
        return TransactionViewItem(
            record.uid,
            title,
            sign + WalletApp.numberFormatter.formatCoinFull(amount.abs(), value?.coinCode, 8),
            Date(record.timestamp * 1000),
            when (status) {
                is TransactionStatus.Processing -> status.progress
                TransactionStatus.Pending -> 0f
                else -> null
            },
            status == TransactionStatus.Failed
        )
    }

    override fun onCleared() {
        updateDisposables.clear()
        loadDisposable?.dispose()
    }

    companion object {
        /**
         * Records asked from each adapter per load, before the direction filter.
         */
        private const val LIMIT = 100
    }
}
