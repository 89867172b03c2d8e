package com.zaldeto.model.response.notice

import com.zaldeto.model.response.CommendEntity
import com.zaldeto.model.response.community.CommunityDynamicEntity
import com.zaldeto.model.response.famous.FamousCommendEntity
import com.zaldeto.model.response.famous.FamousDynamicEntity

/**
 *  消息-评论通知列表
 * */
data class NoticeCommendEntity(
    val coinCelebrityContent: FamousDynamicEntity?,
    val coinCelebrityContentComment: FamousCommendEntity?,
    val commentStatus: Boolean,
    val communityContent: CommunityDynamicEntity?,
    val communityContentComment: CommendEntity?,
    val content: String,
    val dataStatus: Int,
    val contentId: String,
    val createBy: String,
    val createTime: Long,
    val formatDate: String,
    val id: String,
    var likeStatus: Boolean,
    val memberId: String,
    val memberName: String,
    val memberPhoto: String,
    val parentId: String,
    val type: Int,
)
