package com.zaldeto.model.response.notice

/**
 *  消息-消息数量
 * */
data class NoticeNumEntity(
    val comment: Int,
    val like: Int,
    val msg: Int,
    val question: Int
)
