/*
 * One NFT of an account on a chain, keyed by account, chain and NFT uid; collectionUid names its
 * collection.
 */
package com.zaldeto.wallet.storage

import androidx.room.Entity

@Entity(primaryKeys = ["accountId", "blockchainTypeUid", "nftUid"])
data class NftAssetRecord(
    val accountId: String,
    val blockchainTypeUid: String,
    val nftUid: String,
    val collectionUid: String,
    val name: String?,
    val imageUrl: String?
)
