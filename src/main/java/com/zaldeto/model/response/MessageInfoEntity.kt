/*
 * Holds one message's author details, counters, read state and text.
 */
package com.zaldeto.model.response

/**
 * No parameter has a default, so callers must supply all fifteen values.
 */
data class MessageInfoEntity(
    val aid: Int,
    val author: Int,
    val avatar: String,
    val commentNum: String,
    val dzNum: String,
    val hd: Boolean,
    val id: Int,
    val likeNum: String,
    val nickname: String,
    val read: Boolean,
    val title: String,
    val body: String,
    val updateTime: String,
    val visit: Int,
    val type: Int
)
