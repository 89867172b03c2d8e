/*
 * One restore setting value per account, chain and key.
 */
package com.zaldeto.wallet.storage

import androidx.room.Entity

@Entity(primaryKeys = ["accountId", "blockchainTypeUid", "key"])
data class RestoreSettingRecord(
    val accountId: String,
    val blockchainTypeUid: String,
    val key: String,
    val value: String
)
