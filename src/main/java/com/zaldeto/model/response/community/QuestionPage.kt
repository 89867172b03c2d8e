/*
 * Carries one page of CommunityQAEntity items with the page size and total counts.
 */
package com.zaldeto.model.response.community

data class QuestionPage(
    val currPage: Int,//当前页数
    val list: List<CommunityQAEntity>,
    val pageSize: Int,
    val totalCount: Int,
    val totalPage: Int//总页数
)
