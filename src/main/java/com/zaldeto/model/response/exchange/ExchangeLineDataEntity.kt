/*
 * Carries one point of an exchange's chart series as read-only values with no behaviour beyond
 * data class equality, copy and toString.
 */
package com.zaldeto.model.response.exchange

/**
 * isFutures and isOptions are plain Ints rather than Booleans, so no value range is enforced.
 */
data class ExchangeLineDataEntity(val createTime: Long,
                                  val exchangeId: Int,
                                  val futures: Int,
                                  val id: Int,
                                  val isFutures: Int,
                                  val isOptions: Int,
                                  val limit: Int,
                                  val options: Int,
                                  val page: Int,
                                  val rankNo: Int,
                                  val spot: Int,
                                  val tickerTime: String,
                                  val volume: Double)//交易所折线图数据
