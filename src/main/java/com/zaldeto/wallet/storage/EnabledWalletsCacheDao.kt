/*
 * Reads and writes cached balances as entities.EnabledWalletCache, while the table is
 * EnabledWalletsCache. The entity argument tells Room which table insertAll fills. An insert
 * replaces any row with the same token, settings and account key.
 */
package com.zaldeto.wallet.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.TypeConverters
import com.zaldeto.wallet.entities.EnabledWalletCache

@Dao
@TypeConverters(BigDecimalConverter::class)
interface EnabledWalletsCacheDao {
    @Query("SELECT * FROM EnabledWalletsCache")
    fun getAll(): List<EnabledWalletCache>

    /**
     * Returns every cached balance row of one account.
     */
    @Query("SELECT * FROM EnabledWalletsCache WHERE accountId = :accountId")
    fun getAccountBalance(accountId: String): List<EnabledWalletCache>

    @Insert(entity = EnabledWalletsCache::class, onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<EnabledWalletCache>)

    /** Returns the number of rows removed. */
    @Query("DELETE FROM EnabledWalletsCache WHERE tokenQueryId = :tokenQueryId AND accountId = :accountId")
    fun deleteWallet(tokenQueryId: String, accountId: String): Int
}
