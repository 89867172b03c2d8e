package com.zaldeto.model.response.market

/**
 * Every property is non-null with no default, so each must be supplied. Equality compares all
 * fields, so one id with different prices counts as two values.
 */
data class CoinTrendEntity(
    /** 币种缩写 */
    val abbreviation: String,
    /** 涨幅 */
    val changePercent: Float,
    /** 流通市值 */
    val circulationMarket: Double,
    /** logo图标url */
    val icon: String,
    /** 排序字段 */
    val sort: String,
    /** 币种id */
    val id: String,
    /** 币种标识 */
    val currencyId: String,
    /** 发行日期 */
    val initialIssueDate: String,
    /** 近期收益率 */
    val klineData: String,
    /** 币种名称-英文 */
    val nameEn: String,
    /** 币种名称-中文 */
    val nameZh: String,
    /** 美元计价价格 */
    val priceUsd: Double,
    /** 24小时成交量 */
    val volUsd: Double,
    /** 24小时成交额 */
    val turnover: Double,
    /** 震幅，TODO: 这个字段啥意思待确认 */
    val rate: Float,
)
