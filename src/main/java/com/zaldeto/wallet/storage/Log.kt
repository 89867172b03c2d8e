/*
 * Room entity for log lines; id is generated on insert when it is left at 0.
 */
package com.zaldeto.wallet.storage

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One line written by AppLogger; date is in milliseconds.
 */
@Entity
data class Log(val date: Long, val l: String) {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
