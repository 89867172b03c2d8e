/*
 * Room row for one account; the deleted flag lets AccountsDao hide a row without removing it from
 * the table.
 */
package com.zaldeto.wallet.storage

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "EnabledAccount")
data class AccountRecord(
        @PrimaryKey
        var id: String,
        var name: String,
        var type: String,
        var origin: String,
        var isBackedUp: Boolean,

        var words: SecretList?,
        var passphrase: SecretString?,
        var key: SecretString?,
        var blockchainTypes: BlockTypeList,
        var currentChainType: String) {
    /**
     * Declared outside the constructor, so copy() resets it to false.
     */
    @ColumnInfo(name = "deleted")
    var deleted = false

    /**
     * Only the primary key counts, which keeps equality consistent with hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is AccountRecord) {
            this.id == other.id
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
