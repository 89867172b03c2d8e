/*
 * Lists the RPC sources of each EVM chain and tracks which one is selected, reading and writing
 * the app database on each call. Defaults come from the companion map and custom sources from
 * stored rows; both become EvmSyncSource entries named by host. Every change publishes the chain
 * on syncSourceObservable. EvmKitWrapper reads getSyncSource on each request, so a new URL takes
 * effect at its next call.
 */
package com.zaldeto.wallet.core.managers

import com.zaldeto.wallet.entities.BlockchainSettingRecord
import com.zaldeto.wallet.storage.AppDatabase
import com.zaldeto.wallet.storage.EvmSyncSourceRecord
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.taldano.marketkit.models.BlockchainType
import java.net.URI

/** An RPC node of an EVM chain; name is the URL's host. */
data class EvmSyncSource(val name: String, val url: String)

/**
 * The RPC sources of each EVM chain: the defaults (a setting) and the custom ones kept in
 * EvmSyncSourceRecord rows; the chosen one is kept as a BlockchainSettingRecord.
 */
class EvmSyncSourceManager(appDatabase: AppDatabase) {
    private val syncSourceDao = appDatabase.evmSyncSourceDao()
    private val settingDao = appDatabase.blockchainSettingDao()
    private val subject = PublishSubject.create<BlockchainType>()

    /** Fires with the chain whose current source or custom sources changed. */
    val syncSourceObservable: Observable<BlockchainType> = subject

    /**
     * Empty for a chain without an entry in defaultRpcUrls.
     */
    fun defaultSyncSources(blockchainType: BlockchainType): List<EvmSyncSource> =
        defaultRpcUrls[blockchainType].orEmpty().map { syncSource(it) }

    fun customSyncSources(blockchainType: BlockchainType): List<EvmSyncSource> =
        syncSourceDao.getEvmSyncSources(blockchainType.uid).map { syncSource(it.url) }

    /** The chosen source, or the first default when none was chosen. */
    fun getSyncSource(blockchainType: BlockchainType): EvmSyncSource {
        // Only the URL is stored. A saved URL that is no longer among the sources falls back to
        // the first default, and for a chain with no defaults first() throws.
        val url = settingDao.getBlockchainSetting(blockchainType.uid, KEY_SYNC_SOURCE)?.value
        return (defaultSyncSources(blockchainType) + customSyncSources(blockchainType))
            .firstOrNull { it.url == url } ?: defaultSyncSources(blockchainType).first()
    }

    fun save(syncSource: EvmSyncSource, blockchainType: BlockchainType) {
        settingDao.insert(BlockchainSettingRecord(blockchainType.uid, KEY_SYNC_SOURCE, syncSource.url))
        subject.onNext(blockchainType)
    }

    /**
     * Adds a custom source without selecting it.
     */
    fun saveSyncSource(blockchainType: BlockchainType, url: String) {
        syncSourceDao.insert(EvmSyncSourceRecord(blockchainType.uid, url, null))
        subject.onNext(blockchainType)
    }

    /**
     * URI parsing throws on a malformed URL. When the URL has no host, such as a string without a
     * scheme, the URL itself becomes the name.
     */
    private fun syncSource(url: String) = EvmSyncSource(URI(url).host ?: url, url)

    companion object {
        private const val KEY_SYNC_SOURCE = "evm_sync_source_url"

        /** Default RPC URLs per chain: a setting, which runs point at a local node. */
        val defaultRpcUrls: MutableMap<BlockchainType, List<String>> = mutableMapOf(
            BlockchainType.Ethereum to listOf("https://cloudflare-eth.com"),
            BlockchainType.BinanceSmartChain to listOf("https://bsc-dataseed.binance.org"),
            BlockchainType.Polygon to listOf("https://polygon-rpc.com")
        )
    }
}
