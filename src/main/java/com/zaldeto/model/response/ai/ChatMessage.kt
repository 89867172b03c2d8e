package com.zaldeto.model.response.ai

import com.zaldeto.model.user.XHJUserHelper

/**
 * Defaults run per instance: id is the creation time in milliseconds; userId is read then.
 */
data class ChatMessage(
    var msg: String,
    // 当前消息的类型 0 文本 1 封面样式 2 内容分析
    val contentType: Int = 0,
    //是否等待
    var isAwait: Boolean = true,
    // 消息id
    var msgId: String? = null,
    // 时间戳
    var id: Long? = (System.currentTimeMillis()),
    // 用户id
    var userId: String = XHJUserHelper.userInfo().id,
)
