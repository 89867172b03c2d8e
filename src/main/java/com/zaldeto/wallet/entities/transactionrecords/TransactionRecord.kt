/*
 * Base type for transaction records. Subclasses supply the confirmation threshold and mainValue,
 * while status and ordering are shared. status turns block heights into a state.
 */
package com.zaldeto.wallet.entities.transactionrecords

import com.zaldeto.wallet.entities.TransactionValue
import com.zaldeto.wallet.ui.transfer.TransactionStatus

/** A chain's newest block as an adapter last saw it. */
data class LastBlockInfo(val height: Int)

/** One transaction of a wallet; timestamp is in seconds. */
abstract class TransactionRecord(
    val uid: String,
    val transactionHash: String,
    val blockHeight: Int?,
    val confirmationsThreshold: Int,
    val timestamp: Long,
    val failed: Boolean
) : Comparable<TransactionRecord> {

    /** The amount the wallet's coin changed by: negative when it left the wallet. */
    abstract val mainValue: TransactionValue?

    fun status(lastBlockHeight: Int?): TransactionStatus {
        if (failed) return TransactionStatus.Failed
        // Without a block height or a known chain tip there is nothing to count, so the record
        // stays pending.
        if (blockHeight == null || lastBlockHeight == null) return TransactionStatus.Pending
        // The including block counts too: a transaction mined at 100 with the tip at 102 has 102 -
        // 100 + 1 = 3 confirmations.
        val confirmations = lastBlockHeight - blockHeight + 1
        return if (confirmations >= confirmationsThreshold) {
            TransactionStatus.Completed
        } else {
            // Progress is the share of the threshold reached; for example, 1 of 3 gives about
            // 0.33.
            TransactionStatus.Processing(confirmations.toFloat() / confirmationsThreshold)
        }
    }

    /** Newest first. */
    override fun compareTo(other: TransactionRecord): Int =
        compareValuesBy(other, this, { it.timestamp }, { it.blockHeight ?: Int.MAX_VALUE }, { it.uid })
}
