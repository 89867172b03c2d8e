package com.zaldeto.wallet.storage

import androidx.room.Entity

/**
 * An account's NFT holdings on one chain.
 */
@Entity(primaryKeys = ["accountId", "blockchainTypeUid"])
data class NftKey(val accountId: String, val blockchainTypeUid: String)
