package com.zaldeto.model.response.exchange

/**
 * 币种
 *
 */
data class ExchangeAssetEntity(
    val asset: Int,
    val kline: List<String>,
    val pairs: List<String>
)
