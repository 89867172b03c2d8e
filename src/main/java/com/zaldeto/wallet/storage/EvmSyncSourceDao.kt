/*
 * Looks up the sources saved for a chain type uid. insert replaces a record with the same chain
 * and url, updating its auth.
 */
package com.zaldeto.wallet.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface EvmSyncSourceDao {
    @Query("SELECT * FROM EvmSyncSourceRecord WHERE blockchainTypeUid = :blockchainTypeUid")
    fun getEvmSyncSources(blockchainTypeUid: String): List<EvmSyncSourceRecord>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(record: EvmSyncSourceRecord)
}
