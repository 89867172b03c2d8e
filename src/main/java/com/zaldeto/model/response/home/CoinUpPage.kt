/*
 * Identical field layout to the other coin pages, kept as its own type.
 */
package com.zaldeto.model.response.home

data class CoinUpPage(
    val currPage: Int,
    val list: List<CoinRankEntity>,
    val pageSize: Int,
    val totalCount: Int,
    val totalPage: Int
)
