/*
 * Immutable holder for one page of Banner items plus its paging counters.
 */
package com.zaldeto.model.response.home

data class AdvPage(
    val currPage: Int,
    val list: List<Banner>,
    val pageSize: Int,
    val totalCount: Int,
    val totalPage: Int
)
