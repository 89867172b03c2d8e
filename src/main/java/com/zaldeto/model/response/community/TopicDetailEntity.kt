/*
 * Holds one topic's details and counts; only followStatus is a var, so it can change after
 * construction.
 */
package com.zaldeto.model.response.community

data class TopicDetailEntity(
    val contentNum: String,
    val des: String?,
    var followStatus: Boolean,
    val hotEnable: Boolean,
    val id: Int,
    val keyword: String,
    val num: Int,
    val pic: String,
    val sort: Int,
    val tagId: String,
    val title: String,
    val visitNum: Int,
    val discussNum: Int
)
