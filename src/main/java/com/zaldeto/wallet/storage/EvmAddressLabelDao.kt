/*
 * Room DAO for address labels; it declares no methods.
 */
package com.zaldeto.wallet.storage

import androidx.room.Dao

@Dao
interface EvmAddressLabelDao
