/*
 * Data holder for one ranked coin, with its names, listing, price, volume, change and kline
 * fields.
 */
package com.zaldeto.model.response.rank

/**
 * Every field is a non-null val that is set at construction.
 */
data class RankCoinEntity(
    val abbreviation: String,
    val changePercent: Float,
    val icon: String,
    val id: Int,
    val initialIssueDate: String,
    val klineData: String,
    val onlinetime: Long,
    val nameEn: String,
    val nameZh: String,
    val priceUsd: Double,
    val volUsd: Double
)
