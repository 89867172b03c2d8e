/*
 * Returns an account's enabled wallet rows in walletOrder order. Inserts replace rows with the
 * same key, and deletes match rows by primary key.
 */
package com.zaldeto.wallet.storage

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface EnabledWalletsDao {
    @Query("SELECT * FROM EnabledWallet WHERE accountId = :accountId ORDER BY walletOrder")
    fun enabledWallets(accountId: String): List<EnabledWallet>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWallets(wallets: List<EnabledWallet>)

    @Delete
    fun deleteWallets(wallets: List<EnabledWallet>)
}
