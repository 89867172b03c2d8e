/*
 * Sync state of an adapter: synced, syncing with optional progress, or failed.
 */
package com.zaldeto.wallet

sealed class AdapterState {
    object Synced : AdapterState()
    data class Syncing(val progress: Int? = null) : AdapterState()
    data class NotSynced(val error: Throwable) : AdapterState()
}
