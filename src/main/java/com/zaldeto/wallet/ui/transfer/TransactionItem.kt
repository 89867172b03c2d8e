package com.zaldeto.wallet.ui.transfer

import com.zaldeto.wallet.entities.transactionrecords.LastBlockInfo
import com.zaldeto.wallet.entities.transactionrecords.TransactionRecord

/** A record with the chain's last block as its adapter last saw it. */
data class TransactionItem(
    val record: TransactionRecord,
    val lastBlockInfo: LastBlockInfo?
)
