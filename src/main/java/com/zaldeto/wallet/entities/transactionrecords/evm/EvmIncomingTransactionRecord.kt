/*
 * Incoming EVM record. Unlike the bitcoin records, failed comes from the caller. EVM_CONFIRMATIONS
 * of one makes a mined, non-failed transfer Completed.
 */
package com.zaldeto.wallet.entities.transactionrecords.evm

import com.zaldeto.wallet.entities.TransactionValue
import com.zaldeto.wallet.entities.transactionrecords.TransactionRecord

class EvmIncomingTransactionRecord(
    uid: String,
    transactionHash: String,
    blockHeight: Int?,
    timestamp: Long,
    failed: Boolean,
    val from: String,
    val to: String,
    val value: TransactionValue,
    val fee: TransactionValue?,
    val memo: String?
) : TransactionRecord(uid, transactionHash, blockHeight, EVM_CONFIRMATIONS, timestamp, failed) {
    override val mainValue: TransactionValue
        get() = value
}

/**
 * Shared by the EVM record types.
 */
const val EVM_CONFIRMATIONS = 1
