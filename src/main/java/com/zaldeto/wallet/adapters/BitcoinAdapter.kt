/*
 * Exposes a bitcoin wallet held by BitcoinKit to the app's balance, receive, transaction-list and
 * send screens, converting between satoshi Longs and coin BigDecimals with the token's decimals.
 * One PublishSubject carries every change. start() forwards BitcoinLedger's update events into it,
 * and refresh() pushes one by hand. The balance, state and transaction flowables all share it, so
 * listeners re-read the getters after any event. Sends and transaction pages run on the io
 * scheduler inside Single.fromCallable, so nothing touches the kit until subscription.
 */
package com.zaldeto.wallet.adapters

import com.zaldeto.wallet.AdapterState
import com.zaldeto.wallet.BalanceData
import com.zaldeto.wallet.entities.TransactionValue
import com.zaldeto.wallet.entities.transactionrecords.LastBlockInfo
import com.zaldeto.wallet.entities.transactionrecords.TransactionRecord
import com.zaldeto.wallet.entities.transactionrecords.bitcoin.BitcoinIncomingTransactionRecord
import com.zaldeto.wallet.entities.transactionrecords.bitcoin.BitcoinOutgoingTransactionRecord
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.taldano.bitcoincore.models.Address
import io.taldano.bitcoincore.utils.AddressConverterChain
import io.taldano.bitcoincore.utils.Base58AddressConverter
import io.taldano.bitcoincore.utils.SegwitAddressConverter
import io.taldano.bitcoinkit.BitcoinKit
import io.taldano.bitcoinkit.BitcoinLedger
import io.taldano.marketkit.models.Token
import java.math.BigDecimal

/** Bitcoin on the local ledger stand-in (BitcoinLedger), which holds every coin and transaction. */
class BitcoinAdapter(private val kit: BitcoinKit, private val token: Token) :
    IAdapter, IBalanceAdapter, IReceiveAdapter, ITransactionsAdapter, ISendBitcoinAdapter {

    private val updatedSubject = PublishSubject.create<Unit>()
    /**
     * BUFFER keeps every event for slow consumers instead of dropping them. Because the three
     * flowables below are this same object, one event means balance, state and transactions may
     * all have changed.
     */
    private val updatedFlowable = updatedSubject.toFlowable(BackpressureStrategy.BUFFER)
    private var disposable: Disposable? = null
    /**
     * prependConverter puts each converter at the front of the chain, so the Base58 one ends up
     * before the Segwit one. validate relies on convert throwing for a string that no converter
     * accepts.
     */
    private val addressConverter = AddressConverterChain().apply {
        prependConverter(SegwitAddressConverter("bc"))
        prependConverter(Base58AddressConverter(0x00, 0x05))
    }

    /**
     * Always Synced, since this adapter has no sync phase to report.
     */
    override val balanceState: AdapterState = AdapterState.Synced
    override val balanceStateUpdatedFlowable: Flowable<Unit> = updatedFlowable
    override val balanceData: BalanceData
        get() = BalanceData(coins(kit.balance))
    override val balanceUpdatedFlowable: Flowable<Unit> = updatedFlowable
    override val transactionsUpdatedFlowable: Flowable<Unit> = updatedFlowable
    override val receiveAddress: String
        get() = kit.receiveAddress
    override val lastBlockInfo: LastBlockInfo
        get() = LastBlockInfo(BitcoinLedger.lastBlockHeight)

    override fun start() {
        disposable = BitcoinLedger.updatedObservable.subscribe { updatedSubject.onNext(Unit) }
    }

    override fun stop() {
        disposable?.dispose()
    }

    override fun refresh() {
        // Nothing is re-read here. The emission makes listeners call the getters, which query the
        // kit on every read.
        updatedSubject.onNext(Unit)
    }

    override fun availableBalance(address: String?): BigDecimal = coins(kit.maximumSpendableValue())

    override fun fee(amount: BigDecimal, address: String?): BigDecimal? = kit.fee(satoshis(amount))?.let { coins(it) }

    override fun validate(address: String) {
        addressConverter.convert(address)
    }

    override fun send(amount: BigDecimal, address: String, changeAddress: Address?): Single<Unit> = Single.fromCallable {
        // validate runs first, so a bad address throws inside the Single before anything reaches
        // the kit. Change falls back to the wallet's own receive address.
        validate(address)
        kit.send(address, satoshis(amount), changeAddress?.stringValue ?: kit.receiveAddress)
        Unit
    }.subscribeOn(Schedulers.io())

    override fun getTransactionsAsync(from: TransactionRecord?, limit: Int): Single<List<TransactionRecord>> = Single.fromCallable {
        val sorted = kit.transactions().map { record(it) }.sorted()
        // Paging is by uid: the page starts just after the record matching from, so from at index
        // 9 with limit 10 gives items 10 to 19. If from is not found, indexOfFirst gives -1, start
        // becomes 0 and the first page is returned.
        val start = from?.let { record -> sorted.indexOfFirst { it.uid == record.uid } + 1 } ?: 0
        sorted.drop(start).take(limit)
    }.subscribeOn(Schedulers.io())

    private fun record(info: BitcoinKit.TransactionInfo): TransactionRecord {
        val value = TransactionValue(token.coin, coins(info.amount))
        val fee = info.fee?.let { TransactionValue(token.coin, coins(it)) }
        // Negative amounts are outgoing, and zero counts as incoming. The hash serves as both the
        // uid and the transaction hash.
        return if (info.amount < 0) {
            BitcoinOutgoingTransactionRecord(info.hash, info.hash, info.blockHeight, info.timestamp, info.from, info.to, value, fee, null)
        } else {
            BitcoinIncomingTransactionRecord(info.hash, info.hash, info.blockHeight, info.timestamp, info.from, info.to, value, fee, null)
        }
    }

    /**
     * For example, 150000000 with 8 decimals gives 1.50000000.
     */
    private fun coins(satoshis: Long) = BigDecimal.valueOf(satoshis, token.decimals)

    /**
     * Digits beyond the token's decimals are cut off, so 0.123456789 with 8 decimals gives
     * 12345678.
     */
    private fun satoshis(amount: BigDecimal) = amount.movePointRight(token.decimals).toLong()
}
