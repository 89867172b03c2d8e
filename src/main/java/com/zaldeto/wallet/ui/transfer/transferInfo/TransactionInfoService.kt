/*
 * Publishes one record's details as a StateFlow that starts with no rates. start() collects the
 * coin codes of the record's values and fetches their prices in the base currency on the IO
 * dispatcher. It then replaces the state with a copy holding those prices, so observers of
 * transactionInfoItemFlow see the record first and the rates later.
 */
package com.zaldeto.wallet.ui.transfer.transferInfo

import com.zaldeto.wallet.core.managers.CurrencyManager
import com.zaldeto.wallet.entities.CurrencyValue
import com.zaldeto.wallet.entities.TransactionValue
import com.zaldeto.wallet.entities.transactionrecords.TransactionRecord
import com.zaldeto.wallet.entities.transactionrecords.bitcoin.BitcoinIncomingTransactionRecord
import com.zaldeto.wallet.entities.transactionrecords.bitcoin.BitcoinOutgoingTransactionRecord
import com.zaldeto.wallet.entities.transactionrecords.evm.EvmIncomingTransactionRecord
import com.zaldeto.wallet.entities.transactionrecords.evm.EvmOutgoingTransactionRecord
import com.zaldeto.wallet.entities.transactionrecords.evm.ExternalContractCallTransactionRecord
import com.zaldeto.wallet.ui.transfer.TransactionItem
import io.taldano.marketkit.MarketKit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/** The record first without prices; start() adds the current prices of its coins. */
class TransactionInfoService(
    item: TransactionItem,
    private val marketKit: MarketKit,
    private val currencyManager: CurrencyManager
) {
    private val _transactionInfoItemFlow = MutableStateFlow(TransactionInfoItem(item.record, item.lastBlockInfo, mapOf()))
    val transactionInfoItemFlow: StateFlow<TransactionInfoItem> = _transactionInfoItemFlow

    suspend fun start() {
        val currency = currencyManager.baseCurrency
        val current = _transactionInfoItemFlow.value
        val codes = values(current.record).mapNotNull { it?.coin?.code }.distinct()
        // Nothing is fetched or published when no value carries a coin code.
        if (codes.isEmpty()) return
        // If the fetch throws, the market kit's cached prices are used instead, which may be older
        // or missing.
        val prices = withContext(Dispatchers.IO) {
            try {
                marketKit.coinPriceMapSingle(codes, currency.code).blockingGet()
            } catch (e: Exception) {
                marketKit.coinPriceMap(codes, currency.code)
            }
        }
        // Keys stay as the market kit returned them; example: {BTC=price 30000} becomes rates
        // {BTC=30000 in the base currency}.
        _transactionInfoItemFlow.value = current.copy(rates = prices.mapValues { CurrencyValue(currency, it.value.value) })
    }

    /**
     * Both value and fee are priced for the listed record kinds, and every event value plus the
     * fee for contract calls. Otherwise only mainValue is priced; start drops the null entries.
     */
    private fun values(record: TransactionRecord): List<TransactionValue?> = when (record) {
        is EvmIncomingTransactionRecord -> listOf(record.value, record.fee)
        is EvmOutgoingTransactionRecord -> listOf(record.value, record.fee)
        is ExternalContractCallTransactionRecord -> (record.incomingEvents + record.outgoingEvents).map { it.value } + record.fee
        is BitcoinIncomingTransactionRecord -> listOf(record.value, record.fee)
        is BitcoinOutgoingTransactionRecord -> listOf(record.value, record.fee)
        else -> listOf(record.mainValue)
    }
}
