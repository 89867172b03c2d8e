/*
 * Immutable page of CoinRankEntity items with current page, size and total counters.
 */
package com.zaldeto.model.response.home

data class CoinDownPage(
    val currPage: Int,
    val list: List<CoinRankEntity>,
    val pageSize: Int,
    val totalCount: Int,
    val totalPage: Int
)
