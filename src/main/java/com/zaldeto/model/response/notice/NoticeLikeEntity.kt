package com.zaldeto.model.response.notice

import com.zaldeto.model.response.CommendEntity
import com.zaldeto.model.response.community.CommunityDynamicEntity
import com.zaldeto.model.response.famous.FamousCommendEntity
import com.zaldeto.model.response.famous.FamousDynamicEntity

/**
 * 消息-点赞通知列表
 * */
data class NoticeLikeEntity(
    val coinCelebrityContentComment: FamousCommendEntity?,
    val coinCelebrityContent: FamousDynamicEntity?,
    val communityContent: CommunityDynamicEntity?,
    val communityContentComment: CommendEntity?,
    val createBy: Int,
    val createTime: Long,
    val formatDate: String,
    val id: String,
    val memberId: String,
    val mainId: String,
    val memberName: String,
    val memberPhoto: String,
    val operationType: Int,
    val type: Int
)
