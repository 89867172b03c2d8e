/*
 * Holds one community post as an immutable value, with its text, media, counters and boolean
 * status flags.
 */
package com.zaldeto.model.response.community

/**
 * As a data class, its equality, hashCode and copy cover every listed property.
 */
data class CommunityQAEntity(
    val collectStatus: Boolean,
    val content: String,
    val contentType: Int,
    val createBy: Int,
    val createTime: Long,
    val followStatus: Boolean,
    val id: String,
    val image: String,
    val likeNum: Int,
    val likeStatus: Boolean,
    val link1: String,
    val title: String,
    val topicId: String,
    val video: String,
    val hotEnable: Boolean,
    val hotShowEnable: Boolean,
    val visitNum: Int,
    val discussNum: Int,

)
