/*
 * One string value per key for syncer state.
 */
package com.zaldeto.wallet.storage

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SyncerStateRecord(@PrimaryKey val key: String, val value: String)
