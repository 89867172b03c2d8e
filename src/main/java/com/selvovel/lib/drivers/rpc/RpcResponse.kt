/*
 * Every field defaults to null, so a reply carrying only result, or only error, and no id still
 * decodes.
 */
package com.selvovel.lib.drivers.rpc

import kotlinx.serialization.Serializable

/** A JSON-RPC 2.0 response: either result or error is set. */
@Serializable
data class RpcResponse<R>(
    val id: Int? = null,
    val result: R? = null,
    val error: RpcError? = null
)

@Serializable
data class RpcError(
    val code: Int,
    val message: String
)
