/*
 * Holds one comment with its nested replies and per-item UI state; var fields such as dzNum, isDz
 * and currentSize can be updated in place.
 */
package com.zaldeto.model.response

import android.widget.FrameLayout
import android.widget.TextView

/**
 * Every field has a default, so partial input still constructs. Replies reuse this type through
 * secondaryList. The transient view fields stay out of serialization that honors that modifier.
 */
data class CommendEntity(
    val aid: String = "",
    val avatar: String = "",
    var comment: String = "",
    var dzNum: Int = 0,//点赞数量
    var isReply: Int = 0,
    var id: String = "",
    var delId: String = "",
    var isDz: Boolean = false,//是否点过赞
    var isUser: Boolean = false,//是否是当前用户发送的
    val nickname: String = "",
    val content: String = "",
    val secondaryList: List<CommendEntity> = emptyList(),
    val secondaryNum: Int = 0,
    val toAvatar: String = "",
    var currentSize: Int = 0,//当前子评论列表的总数
    val dataStatus: Int = 0,
    val toNickname: String = "",
    val toUid: String = "",
    val uid: String = "",
    val secondaryId: String = "",
    val updateTime: String = "",
    var position: Int = 0,
    @Transient
    var loadView: FrameLayout? = null,
    @Transient
    var contentView: TextView? = null,
    var isSecond: Boolean = false
)
