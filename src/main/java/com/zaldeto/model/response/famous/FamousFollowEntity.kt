/*
 * Holds one profile record (photos, text fields, counters, social handles and a Boolean follow
 * flag) and carries no logic of its own.
 */
package com.zaldeto.model.response.famous

/**
 * Every property is a non-null val without a default, so each constructor call must supply all
 * twenty-one values.
 */
data class FamousFollowEntity(
    val backgroundPhoto: String,
    val createTime: Long,
    val dataStatus: Int,
    val discussNum: Int,
    val facebookAccount: String,
    val focusNum: Int,
    val followStatus: Boolean,
    val forwardNum: Int,
    val id: Int,
    val introduction: String,
    val isGood: Boolean,
    val likeNum: Int,
    val name: String,
    val national: String,
    val profilePhoto: String,
    val selfIntroduction: String,
    val sex: Int,
    val sort: Int,
    val title: String,
    val twitterAccount: String,
    val weiboAccount: String
)
