/*
 * An NFT collection per account and chain, keyed with its uid; the image URL may be absent.
 */
package com.zaldeto.wallet.storage

import androidx.room.Entity

@Entity(primaryKeys = ["accountId", "blockchainTypeUid", "uid"])
data class NftCollectionRecord(
    val accountId: String,
    val blockchainTypeUid: String,
    val uid: String,
    val name: String,
    val imageUrl: String?
)
