/*
 * Holds one entry's market figures as an immutable value: up and down counts are strings, while
 * the extremes and the average wave are Float values, alongside the follow flag.
 */
package com.zaldeto.model.response.market

data class PlantInfoEntity(
    val curNum: String,
    val currencyDownCount: String,
    val currencyDownMax: Float,
    val currencyUpCount: String,
    val currencyUpMaxName: String,
    val currencyDownMaxName: String,
    val currencyUpMax: Float,
    val currencyWaveAve: Float,
    val followStatus: Boolean,
    val nameEn: String,
    val nameZh: String,
    val synopsis: String
)
