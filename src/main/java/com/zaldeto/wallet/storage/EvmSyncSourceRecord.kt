package com.zaldeto.wallet.storage

import androidx.room.Entity

/**
 * An RPC node added by the user for a chain.
 */
@Entity(primaryKeys = ["blockchainTypeUid", "url"])
data class EvmSyncSourceRecord(
    val blockchainTypeUid: String,
    val url: String,
    val auth: String?
)
