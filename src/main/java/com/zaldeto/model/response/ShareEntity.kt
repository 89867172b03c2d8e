package com.zaldeto.model.response

/**
 * 分享信息实体
 */
data class ShareEntity(val shareContent: ShareContent, val shareType: Int)
