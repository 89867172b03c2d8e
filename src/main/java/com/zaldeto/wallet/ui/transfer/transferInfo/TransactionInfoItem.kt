package com.zaldeto.wallet.ui.transfer.transferInfo

import com.zaldeto.wallet.entities.CurrencyValue
import com.zaldeto.wallet.entities.transactionrecords.LastBlockInfo
import com.zaldeto.wallet.entities.transactionrecords.TransactionRecord

/** rates holds the price of each coin of the record, keyed by coin code. */
data class TransactionInfoItem(
    val record: TransactionRecord,
    val lastBlockInfo: LastBlockInfo?,
    val rates: Map<String, CurrencyValue>
)
