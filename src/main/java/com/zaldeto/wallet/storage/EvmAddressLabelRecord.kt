/*
 * A label for an address, one per address since the address is the key.
 */
package com.zaldeto.wallet.storage

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class EvmAddressLabelRecord(@PrimaryKey val address: String, val label: String)
