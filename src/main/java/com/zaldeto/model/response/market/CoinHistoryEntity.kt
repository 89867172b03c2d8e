package com.zaldeto.model.response.market

/**
 * Prices here are Doubles, unlike CoinKLineEntity, which keeps them as Strings.
 */
data class CoinHistoryEntity(
    val currencyId: String,//币种ID
    val date: Long,//时间
    val id: Int,//主键ID
    val period: Double,
    val priceClose: Double,//收盘价
    val priceMax: Double,//最高价
    val priceMin: Double,//最低价
    val priceOpen: Double,//开盘价
    val turnover: Double//成交额
)
