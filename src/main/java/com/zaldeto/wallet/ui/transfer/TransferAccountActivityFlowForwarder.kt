/*
 * Passes each emitted value unchanged to the wrapped downstream collector.
 */
package com.zaldeto.wallet.ui.transfer

import kotlinx.coroutines.flow.FlowCollector

class TransferAccountActivityFlowForwarder<T>(private val downstream: FlowCollector<T>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) = downstream.emit(value)
}
