/*
 * Sends one RpcRequest; resultSerializer decodes the result field, since R is erased at runtime.
 */
package com.selvovel.lib.drivers.rpc

import kotlinx.serialization.KSerializer

interface JsonRpcDriver {
    suspend fun <R> makeRequest(request: RpcRequest, resultSerializer: KSerializer<R>): RpcResponse<R>
}
