/*
 * Same fields as CoinHotPage, yet a separate type, not assignable between them.
 */
package com.zaldeto.model.response.home

data class CoinNewPage(
    val currPage: Int,
    val list: List<CoinRankEntity>,
    val pageSize: Int,
    val totalCount: Int,
    val totalPage: Int
)
