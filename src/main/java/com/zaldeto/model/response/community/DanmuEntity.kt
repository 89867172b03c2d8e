/*
 * Holds one danmu record as an immutable value; every field is an Int except the content text.
 */
package com.zaldeto.model.response.community

data class DanmuEntity(
    val auditStatus: Int,
    val communityContentId: Int,
    val content: String,
    val contentMemberId: Int,
    val createBy: Int,
    val createTime: Int,
    val dataStatus: Int,
    val id: Int,
    val limit: Int,
    val page: Int,
    val videoTime: Int
)
