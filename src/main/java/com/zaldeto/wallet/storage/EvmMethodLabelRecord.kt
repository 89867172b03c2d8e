/*
 * A label for a method id, which is the primary key.
 */
package com.zaldeto.wallet.storage

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class EvmMethodLabelRecord(@PrimaryKey val methodId: String, val label: String)
