package com.zaldeto.model.response.market

/**
 * Paging values page and limit are stored on each exchange entry. Equality includes them, so the
 * same exchange from different pages compares unequal.
 */
data class MarketExchangeEntity(
    /** 数据状态 */
    val dataStatus: Int,
    /** 交易所名称英文缩写 */
    val exchangeCode: String,
    /** 是否热门交易所 0：否 1：是 */
    val hotEnable: Int,
    /** 交易所ID */
    val id: String,
    val limit: Int,
    /** logo图标 */
    val logo: String,
    /** 交易所名称 */
    val nameEn: String,
    /** 交易所名称 */
    val nameZh: String,
    val page: Int,
    val sort: String,
    /** 币种对个数 */
    val pairNum: String,
    /** 交易所评分 */
    val score: Int,
    /** 24小时成交量 */
    val volUsd: Double,
    /** 24小时成交额 */
    val turnover: Double,
    /** 震幅，TODO: 这个字段啥意思待确认 */
    val rate: Float,
)
