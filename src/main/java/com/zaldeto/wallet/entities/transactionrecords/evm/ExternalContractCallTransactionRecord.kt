/*
 * Record of a contract call, holding the wallet's transfer events in each direction. mainValue has
 * a value only when the two lists together hold exactly one event. With none or several it is
 * null; for example, one incoming plus one outgoing event gives null.
 */
package com.zaldeto.wallet.entities.transactionrecords.evm

import com.zaldeto.wallet.entities.TransactionValue
import com.zaldeto.wallet.entities.transactionrecords.TransactionRecord

/** A token transfer of the wallet inside a contract call that someone else sent. */
class ExternalContractCallTransactionRecord(
    uid: String,
    transactionHash: String,
    blockHeight: Int?,
    timestamp: Long,
    failed: Boolean,
    val fee: TransactionValue?,
    val incomingEvents: List<TransferEvent>,
    val outgoingEvents: List<TransferEvent>
) : TransactionRecord(uid, transactionHash, blockHeight, EVM_CONFIRMATIONS, timestamp, failed) {
    override val mainValue: TransactionValue?
        get() = (incomingEvents + outgoingEvents).singleOrNull()?.value
}

/** [address] is the wallet's side of the transfer, [from] the sender. */
data class TransferEvent(val address: String, val from: String, val value: TransactionValue)
