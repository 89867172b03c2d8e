/*
 * Reads and writes blockchain settings by blockchain uid and key.
 */
package com.zaldeto.wallet.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zaldeto.wallet.entities.BlockchainSettingRecord

@Dao
interface BlockchainSettingDao {
    /**
     * key is backquoted because it is an SQL keyword; the result is null when nothing matches.
     */
    @Query("SELECT * FROM BlockchainSetting WHERE blockchainUid=:blockchainUid AND `key`=:key")
    fun getBlockchainSetting(blockchainUid: String, key: String): BlockchainSettingRecord?

    @Query("SELECT * FROM BlockchainSetting")
    fun getAll(): List<BlockchainSettingRecord>

    /**
     * When the insert conflicts, the existing row is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: BlockchainSettingRecord)
}
