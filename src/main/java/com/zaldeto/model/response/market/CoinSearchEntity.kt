/*
 * abbreviation and id are nullable and default to empty strings, while changePercent defaults to
 * 2.6.
 */
package com.zaldeto.model.response.market

data class CoinSearchEntity(
    var  abbreviation: String? = "",//交易所缩写
    var  id: String? = "",
    val changePercent: Float = 2.6f
)
