package com.selvovel.lib.drivers.rpc

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** A JSON-RPC 2.0 request; the defaults are written out too, since nodes require "jsonrpc". */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class RpcRequest(
    val method: String,
    @EncodeDefault val params: List<JsonElement> = emptyList(),
    @EncodeDefault val id: Int = 1,
    @EncodeDefault val jsonrpc: String = "2.0"
)
