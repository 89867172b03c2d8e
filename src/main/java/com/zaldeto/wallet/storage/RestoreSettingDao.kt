/*
 * Reads the restore settings of one account on one chain, one row per key.
 */
package com.zaldeto.wallet.storage

import androidx.room.Dao
import androidx.room.Query

@Dao
interface RestoreSettingDao {
    @Query("SELECT * FROM RestoreSettingRecord WHERE accountId = :accountId AND blockchainTypeUid = :blockchainTypeUid")
    fun get(accountId: String, blockchainTypeUid: String): List<RestoreSettingRecord>
}
