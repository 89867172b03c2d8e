/*
 * Outgoing EVM record with the shared one-block threshold and a failed flag from the caller, so a
 * failed send shows Failed whatever its height. mainValue is value.
 */
package com.zaldeto.wallet.entities.transactionrecords.evm

import com.zaldeto.wallet.entities.TransactionValue
import com.zaldeto.wallet.entities.transactionrecords.TransactionRecord

/** [from] is the sender; [value] is negative. [foreignTransaction] is set when the wallet did not send it. */
class EvmOutgoingTransactionRecord(
    uid: String,
    transactionHash: String,
    blockHeight: Int?,
    timestamp: Long,
    failed: Boolean,
    val from: String,
    val to: String,
    val value: TransactionValue,
    val fee: TransactionValue?,
    val memo: String?,
    val foreignTransaction: Boolean
) : TransactionRecord(uid, transactionHash, blockHeight, EVM_CONFIRMATIONS, timestamp, failed) {
    override val mainValue: TransactionValue
        get() = value
}
