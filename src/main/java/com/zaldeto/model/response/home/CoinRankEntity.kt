/*
 * Immutable record of one coin's figures; data-class equality compares all ten fields, including
 * changePercent as Float and prices as Double.
 */
package com.zaldeto.model.response.home

data class CoinRankEntity(
    val abbreviation: String,
    val changePercent: Float,
    val icon: String,
    val id: Int,
    val klineData: String,
    val initialIssueDate: String,
    val nameEn: String,
    val nameZh: String,
    val priceUsd: Double,
    val volUsd: Double
)
