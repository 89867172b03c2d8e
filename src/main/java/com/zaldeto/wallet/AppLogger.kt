/*
 * Prefixes each message with the scope, then writes it to Timber and inserts it with a timestamp
 * into the log table on the calling thread.
 */
package com.zaldeto.wallet

import com.zaldeto.wallet.storage.Log
import timber.log.Timber

/**
 * Logs under a scope, e.g. "send-evm", to Timber and to the app database's Log table.
 */
class AppLogger(private val scope: String) {
    fun info(message: String) {
        val line = "$scope: $message"
        Timber.i(line)
        WalletApp.appDatabase.logsDao().insert(Log(System.currentTimeMillis(), line))
    }
}
