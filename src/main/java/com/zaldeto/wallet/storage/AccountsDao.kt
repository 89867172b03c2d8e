/*
 * Room queries over the EnabledAccount and ActiveAccount tables. Deletion is soft: delete only
 * marks a row, reads skip marked rows, and deletedIds then clearDeleted purge them.
 */
package com.zaldeto.wallet.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zaldeto.wallet.entities.ActiveAccount
import io.reactivex.Flowable

@Dao
interface AccountsDao {
    @get:Query("SELECT * FROM EnabledAccount WHERE deleted = 0")
    val all: List<AccountRecord>

    /**
     * ABORT makes inserting an existing id fail rather than overwrite.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(accountRow: AccountRecord)

    @Update
    fun update(accountRow: AccountRecord)

    @Query("UPDATE EnabledAccount SET deleted=1 WHERE id = :id")
    fun delete(id: String)

    /**
     * Removes every row, including rows not yet marked deleted.
     */
    @Query("DELETE FROM EnabledAccount")
    fun deleteAll()

    /**
     * Reads only the row with id 0.
     */
    @Query("SELECT * FROM ActiveAccount WHERE id = 0")
    fun getActiveAccount(): ActiveAccount?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertActiveAccount(activeAccount: ActiveAccount)

    @Query("DELETE FROM ActiveAccount")
    fun deleteActiveAccount()

    @get:Query("SELECT id FROM EnabledAccount WHERE deleted = 1")
    val deletedIds: List<String>

    @Query("DELETE FROM EnabledAccount WHERE deleted = 1")
    fun clearDeleted()

    @get:Query("SELECT count(*) FROM EnabledAccount WHERE deleted = 0")
    val totalCount: Int

    /**
     * Counts live accounts that are not backed up, excluding watch and address types; Room emits
     * again whenever the table changes.
     */
    @get:Query("SELECT count(*) FROM EnabledAccount WHERE isBackedUp = 0 AND type NOT IN ( \"watch\", \"address\") AND deleted = 0")
    val nonBackedUpCount: Flowable<Int>
}
