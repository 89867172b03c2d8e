/*
 * Every instance defaults to primary key 0, which keeps the active account in one row.
 */
package com.zaldeto.wallet.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Single row (id 0) naming the active account.
 */
@Entity
data class ActiveAccount(val accountId: String) {
    @PrimaryKey
    var id: Int = 0
}
