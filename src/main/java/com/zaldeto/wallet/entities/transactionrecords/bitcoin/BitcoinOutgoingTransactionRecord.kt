/*
 * Outgoing bitcoin record built like the incoming one: it is never failed and is complete at one
 * confirmation. The fee is kept separate, and mainValue is value alone.
 */
package com.zaldeto.wallet.entities.transactionrecords.bitcoin

import com.zaldeto.wallet.entities.TransactionValue
import com.zaldeto.wallet.entities.transactionrecords.TransactionRecord

/** [from] is the wallet's paying address; [value] is negative and leaves out the change and the fee. */
class BitcoinOutgoingTransactionRecord(
    uid: String,
    transactionHash: String,
    blockHeight: Int?,
    timestamp: Long,
    val from: String?,
    val to: String?,
    val value: TransactionValue,
    val fee: TransactionValue?,
    val memo: String?
) : TransactionRecord(uid, transactionHash, blockHeight, BITCOIN_CONFIRMATIONS, timestamp, false) {
    override val mainValue: TransactionValue
        get() = value
}
