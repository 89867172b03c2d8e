/*
 * Immutable description of one blockchain network node: chain, coin type, network name, RPC and
 * explorer URLs.
 */
package com.zaldeto.model.response

data class Node(
    val chainId: String,
    val coinType: String,
    val explorerUrl: String,
    val id: Int,
    val isMainnet: Int,
    val netName: String,
    val rpcUrl: String
)
