/*
 * Row counterpart of PlantInfoEntity, except that its up and down maxima are String, not Float.
 */
package com.zaldeto.model.response.market

/**
 * Only the hot, follow and currencyList fields are nullable, so callers must handle them being
 * absent.
 */
data class PlantListEntity(
    val curNum:String,
    val currencyDownCount:String,
    val currencyDownMax:String,
    val currencyUpCount:String,
    val currencyUpMax:String,
    val currencyWaveAve:Float,
    val id:String,
    val nameEn:String,
    val hotReason:String?,
    val hotDate:String?,
    val followDate:String?,
    val currencyList:List<CoinTrendEntity>?,
    val nameZh:String,
    val synopsis:String
)
