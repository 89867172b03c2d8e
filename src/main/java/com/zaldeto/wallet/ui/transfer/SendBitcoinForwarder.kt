/*
 * Passes each value emitted to it straight through to the wrapped downstream collector.
 */
package com.zaldeto.wallet.ui.transfer

import kotlinx.coroutines.flow.FlowCollector

internal class SendBitcoinForwarder<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(value)
    }
}
