/*
 * Inserts a log row with Room's default conflict strategy, which aborts on a duplicate key.
 */
package com.zaldeto.wallet.storage

import androidx.room.Dao
import androidx.room.Insert

@Dao
interface LogsDao {
    @Insert
    fun insert(log: Log)
}
