/*
 * Reads an account's per-chain restore settings from the DAO.
 */
package com.zaldeto.wallet.core.managers

import com.zaldeto.wallet.entities.Account
import com.zaldeto.wallet.storage.RestoreSettingDao
import io.taldano.marketkit.models.BlockchainType

/**
 * Key/value settings an account needs to restore a chain; the chains of this app need none, so
 * the map is empty unless a row was stored.
 */
class RestoreSettingsManager(private val dao: RestoreSettingDao) {

    /**
     * Rows become a map, and when a key repeats, associate keeps the last row's value.
     */
    fun settings(account: Account, blockchainType: BlockchainType): Map<String, String> =
        dao.get(account.id, blockchainType.uid).associate { it.key to it.value }
}
