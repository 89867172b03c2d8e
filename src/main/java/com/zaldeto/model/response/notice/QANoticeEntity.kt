/*
 * Data holder for a Q&A notice, carrying its comments, author fields and read status.
 */
package com.zaldeto.model.response.notice

import com.zaldeto.model.response.CommendEntity

/**
 * Only discussNum can be reassigned after creation; id and memberId may be null.
 */
data class QANoticeEntity(
    //评论列表
    val commentList: List<CommendEntity>,
    val createTime: Long,
    val dataStatus: Int,
    //评论数量
    var discussNum: String,
    val formatDate: String,
    val id: String?,
    val memberId: String?,
    val memberName: String,
    val memberPhoto: String,
    //已读状态
    val noticeReadStatus: Int,
    val title: String
)
