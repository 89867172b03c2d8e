/*
 * Room row holding one string setting per chain uid and key; that pair is unique.
 */
package com.zaldeto.wallet.entities

import androidx.room.Entity

@Entity(tableName = "BlockchainSetting", primaryKeys = ["blockchainUid", "key"])
data class BlockchainSettingRecord(val blockchainUid: String, val key: String, val value: String)
