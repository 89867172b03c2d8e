/*
 * Declares what the wallet screens need from a chain adapter, split by role so that an adapter
 * implements only the parts its coin supports. Change notices are bare Unit events: after one
 * fires, callers read the current value from the matching property.
 */
package com.zaldeto.wallet.adapters

import com.zaldeto.wallet.AdapterState
import com.zaldeto.wallet.BalanceData
import com.zaldeto.wallet.entities.transactionrecords.LastBlockInfo
import com.zaldeto.wallet.entities.transactionrecords.TransactionRecord
import io.reactivex.Flowable
import io.reactivex.Single
import io.taldano.bitcoincore.models.Address
import java.math.BigDecimal

/**
 * start and stop bracket the adapter's listening for chain changes.
 */
interface IAdapter {
    fun start()
    fun stop()
    /** Re-reads the balance and the transactions from the chain. */
    fun refresh()
}

interface IBalanceAdapter {
    val balanceState: AdapterState
    val balanceStateUpdatedFlowable: Flowable<Unit>
    val balanceData: BalanceData
    val balanceUpdatedFlowable: Flowable<Unit>
}

interface IReceiveAdapter {
    val receiveAddress: String
}

interface ITransactionsAdapter {
    /**
     * Nullable, because an adapter may not know the chain height yet.
     */
    val lastBlockInfo: LastBlockInfo?
    /** Fires after the wallet's transactions were re-read. */
    val transactionsUpdatedFlowable: Flowable<Unit>

    /** Up to [limit] records older than [from] (newest first; all when from is null). */
    fun getTransactionsAsync(from: TransactionRecord?, limit: Int): Single<List<TransactionRecord>>
}

/**
 * Amounts are in whole-coin units as BigDecimal, and adapters convert them to and from the chain's
 * smallest unit.
 */
interface ISendBitcoinAdapter {
    /** The most that can be sent to [address] once the fee is paid. */
    fun availableBalance(address: String?): BigDecimal

    /** The fee of sending [amount]; null when the balance cannot cover amount and fee. */
    fun fee(amount: BigDecimal, address: String?): BigDecimal?

    /** Throws when [address] is not a bitcoin address. */
    fun validate(address: String)

    /** Signs and records the transaction; the change goes to [changeAddress] (the receive address when null). */
    fun send(amount: BigDecimal, address: String, changeAddress: Address?): Single<Unit>
}
