/*
 * A favourite coin by uid, so each coin can be a favourite only once.
 */
package com.zaldeto.wallet.storage

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class MarketFavoritesRecord(@PrimaryKey val coinUid: String)
