/*
 * Holds a profile record with a String id, Int follow fields and no social handles.
 */
package com.zaldeto.model.response.famous

/**
 * Only follow and followStatus are var, so they can change in place; equals and hashCode still
 * read their current values.
 */
data class FamousUserEntity(
    val backgroundPhoto: String,
    val createBy: Int,
    val createTime: Long,
    val dataStatus: Int,
    val discussNum: Int,
    val focusNum: Int,
    var follow: Int,
    var followStatus: Int,
    val forwardNum: Int,
    val id: String,
    val introduction: String,
    val isGood: Boolean,
    val likeNum: Int,
    val name: String,
    val nickname: String,
    val national: String,
    val profilePhoto: String,
    val header: String,
    val selfIntroduction: String,
    val sex: Int,
    val title: String
)
