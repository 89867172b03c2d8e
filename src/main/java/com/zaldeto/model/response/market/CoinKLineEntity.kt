/*
 * One price bar: a Long date, with period, open, high, low, close and turnover kept as strings.
 */
package com.zaldeto.model.response.market

data class CoinKLineEntity (
    val date: Long,
    val period: String,
    val priceClose: String,
    val priceMax: String,
    val priceMin: String,
    val priceOpen: String,
    val turnover: String
)
