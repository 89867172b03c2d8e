/*
 * One page of DanmuEntity items with current page, page size and total counts.
 */
package com.zaldeto.model.response.community

data class TopicPage(
    val currPage: Int,
    val list: List<DanmuEntity>,
    val pageSize: Int,
    val totalCount: Int,
    val totalPage: Int
)
