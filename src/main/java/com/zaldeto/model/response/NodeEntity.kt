/*
 * Holds the same seven properties as Node, with matching names and types, but is a separate type.
 */
package com.zaldeto.model.response

data class NodeEntity(
  val chainId:String,
  val coinType:String,
  val explorerUrl:String,
  val id:Int,
  val isMainnet:Int,
  val netName:String,
  val rpcUrl:String
)
