/*
 * For each account and chain id, the block number that transactions were synced to.
 */
package com.zaldeto.wallet.storage

import androidx.room.Entity

@Entity(primaryKeys = ["accountId", "chainId"])
data class EvmAccountStateRecord(
    val accountId: String,
    val chainId: Int,
    val transactionsSyncedBlockNumber: Long
)
