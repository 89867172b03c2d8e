package com.zaldeto.model.response

/**
 * 用户实体
 */
data class SearchUserEntity(
        val avatar: String,
        val intro: String,
        var isGz: Int,
        val nickname: String,
        val uid: Int
)
