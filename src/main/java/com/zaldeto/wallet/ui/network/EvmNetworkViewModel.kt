/*
 * Lists a chain's default and custom RPC sources, marks the one the manager has saved as selected,
 * and measures each source's latency in the background. sync() rebuilds the whole view state from
 * the manager and the latencies map. It runs at start, after each selection or addition, and again
 * each time a measurement ends. A source therefore first shows 0 and later its measured value or
 * -1.
 */
package com.zaldeto.wallet.ui.network

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvovel.lib.drivers.rpc.JdkRpcDriver
import com.selvovel.lib.drivers.rpc.RpcRequest
import com.zaldeto.wallet.core.managers.EvmSyncSource
import com.zaldeto.wallet.core.managers.EvmSyncSourceManager
import io.taldano.marketkit.models.Blockchain
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.builtins.serializer

/**
 * The default and custom RPC sources of an EVM chain, each with its latency, and the one chosen.
 */
class EvmNetworkViewModel(
    private val blockchain: Blockchain,
    private val syncSourceManager: EvmSyncSourceManager
) : ViewModel() {

    /** ms is -1 when the source cannot be reached, 0 while it is being measured, else the latency. */
    data class ViewItem(val syncSource: EvmSyncSource, val selected: Boolean, val ms: Long) {
        val name: String
            get() = syncSource.name
        val url: String
            get() = syncSource.url
    }

    data class ViewState(val defaultItems: List<ViewItem>, val customItems: List<ViewItem>)

    val title: String = blockchain.name

    /**
     * Keyed by URL and written from IO coroutines while sync reads it, so it has to be a
     * concurrent map.
     */
    private val latencies = ConcurrentHashMap<String, Long>()
    private val _viewState = MutableStateFlow(ViewState(listOf(), listOf()))
    val viewState: StateFlow<ViewState> = _viewState

    init {
        sync()
    }

    fun onSelectSyncSource(syncSource: EvmSyncSource) {
        syncSourceManager.save(syncSource, blockchain.type)
        // Runs after the save, so the selected flag moves to the new source.
        sync()
    }

    fun onAddClick(url: String) {
        syncSourceManager.saveSyncSource(blockchain.type, url)
        sync()
    }

    private fun sync() {
        val defaults = syncSourceManager.defaultSyncSources(blockchain.type)
        val customs = syncSourceManager.customSyncSources(blockchain.type)
        (defaults + customs).forEach { measure(it.url) }
        val selectedUrl = syncSourceManager.getSyncSource(blockchain.type).url
        _viewState.value = ViewState(
            defaults.map { ViewItem(it, it.url == selectedUrl, latencies[it.url] ?: 0) },
            customs.map { ViewItem(it, it.url == selectedUrl, latencies[it.url] ?: 0) }
        )
    }

    // Each source is measured once, by the time an eth_blockNumber call takes.
    private fun measure(url: String) {
        // putIfAbsent claims the URL atomically, so two overlapping syncs cannot both start a
        // probe for it.
        if (latencies.putIfAbsent(url, 0) != null) return
        viewModelScope.launch(Dispatchers.IO) {
            val start = System.currentTimeMillis()
            val result = withTimeoutOrNull(TIMEOUT_MS) {
                try {
                    JdkRpcDriver(URL(url)).makeRequest(RpcRequest("eth_blockNumber"), String.serializer()).result
                } catch (e: Exception) {
                    null
                }
            }
            // A failure is stored as -1. A success is stored as at least 1 ms, so a finished probe
            // never reads as the 0 that means measuring; for example, 0 ms elapsed is stored as 1.
            latencies[url] = if (result == null) -1 else (System.currentTimeMillis() - start).coerceAtLeast(1)
            // This runs on the IO dispatcher, and setting a StateFlow value from any thread is
            // allowed.
            sync()
        }
    }

    companion object {
        private const val TIMEOUT_MS = 10_000L
    }
}
