/*
 * Keeps an EVM token's balance by fetching it on an io thread at start, on each refresh and after
 * every transaction the kit sends, and reports changes through three flowables. Subclasses supply
 * the raw balance and the record list; this class scales amounts by the token's decimals, pages
 * the records and prices fees in the chain's native coin. stop cancels the send subscription
 * together with any fetch still running.
 */
package com.zaldeto.wallet.adapters

import com.zaldeto.wallet.AdapterState
import com.zaldeto.wallet.BalanceData
import com.zaldeto.wallet.ISendEthereumAdapter
import com.zaldeto.wallet.entities.TransactionValue
import com.zaldeto.wallet.entities.transactionrecords.LastBlockInfo
import com.zaldeto.wallet.entities.transactionrecords.TransactionRecord
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.taldano.marketkit.models.Token
import org.web3j.protocol.core.methods.response.Transaction
import java.math.BigDecimal
import java.math.BigInteger

/** What the native and the ERC-20 adapters share: balance refresh, paging of records, fees. */
abstract class BaseEvmAdapter(
    final override val evmKitWrapper: EvmKitWrapper,
    protected val token: Token,
    private val baseToken: Token
) : IAdapter, IBalanceAdapter, IReceiveAdapter, ITransactionsAdapter, ISendEthereumAdapter {

    private val disposables = CompositeDisposable()
    private val balanceSubject = PublishSubject.create<Unit>()
    private val stateSubject = PublishSubject.create<Unit>()
    private val transactionsSubject = PublishSubject.create<Unit>()

    /**
     * Starts as Syncing with no progress until the first fetch ends.
     */
    final override var balanceState: AdapterState = AdapterState.Syncing()
        private set
    override val balanceStateUpdatedFlowable: Flowable<Unit> = stateSubject.toFlowable(BackpressureStrategy.BUFFER)
    final override var balanceData = BalanceData(BigDecimal.ZERO)
        private set
    override val balanceUpdatedFlowable: Flowable<Unit> = balanceSubject.toFlowable(BackpressureStrategy.BUFFER)
    override val transactionsUpdatedFlowable: Flowable<Unit> = transactionsSubject.toFlowable(BackpressureStrategy.BUFFER)

    override val receiveAddress: String
        get() = evmKitWrapper.receiveAddress
    override val lastBlockInfo: LastBlockInfo?
        get() = evmKitWrapper.lastBlockInfo

    /** The balance in the token's smallest unit, read from the node. */
    protected abstract fun fetchBalance(): BigInteger

    /** The wallet's records, in any order. */
    protected abstract fun records(): List<TransactionRecord>

    override fun start() {
        disposables.add(evmKitWrapper.transactionSentObservable.subscribe { refresh() })
        // The send subscription is added before the first refresh, so a send made while that fetch
        // runs still triggers another refresh.
        refresh()
    }

    override fun stop() {
        disposables.clear()
    }

    override fun refresh() {
        disposables.add(Single.fromCallable { fetchBalance() }.subscribeOn(Schedulers.io()).subscribe({
            // The scale is the token's decimals: 1500000000000000000 with 18 decimals gives 1.5.
            balanceData = BalanceData(BigDecimal(it, token.decimals))
            balanceState = AdapterState.Synced
            balanceSubject.onNext(Unit)
            stateSubject.onNext(Unit)
            // Record listeners are notified on every successful fetch, whether or not the records
            // changed.
            transactionsSubject.onNext(Unit)
        }, {
            // On failure the last balanceData stays as it was; only the state changes.
            balanceState = AdapterState.NotSynced(it)
            stateSubject.onNext(Unit)
        }))
    }

    override fun getTransactionsAsync(from: TransactionRecord?, limit: Int): Single<List<TransactionRecord>> =
        Single.fromCallable {
            val sorted = records().sorted()
            // Paging starts after the record whose uid matches from, in the records' natural
            // order; an unknown from gives -1 + 1 = 0, so the first page again. With limit 20 and
            // from at index 19, the page holds records 20 to 39.
            val start = from?.let { record -> sorted.indexOfFirst { it.uid == record.uid } + 1 } ?: 0
            sorted.drop(start).take(limit)
        }.subscribeOn(Schedulers.io())

    protected fun value(amount: BigInteger, negative: Boolean = false) =
        TransactionValue(token.coin, BigDecimal(amount, token.decimals).let { if (negative) it.negate() else it })

    /** The fee the sender paid, in the chain's native coin. */
    protected fun fee(transaction: EvmKitWrapper.ChainTransaction): TransactionValue? {
        val gasUsed = transaction.receipt?.gasUsed ?: return null
        // The fee is gas used times gas price in the smallest native unit: 21000 × 20000000000 =
        // 420000000000000, which is 0.00042 at 18 decimals. A missing receipt gives null, and a
        // missing gas price gives a zero fee.
        return TransactionValue(baseToken.coin, BigDecimal(gasUsed * gasPrice(transaction.transaction), baseToken.decimals))
    }

    private fun gasPrice(transaction: Transaction): BigInteger = transaction.gasPrice ?: BigInteger.ZERO
}
