/*
 * Holds one item a user has published as an immutable data class, with author, text, media,
 * timestamp and count fields; equality, hashing and copy come from the data class.
 */
package com.zaldeto.model.response

/**
 * collectNum, commentNum and dzNum are strings while likeNum and visit are integers, so the string
 * counts must be parsed before doing arithmetic.
 */
data class UserPublishItem(val author: Int,
                           val avatar: String,
                           val collectNum: String,
                           val commentNum: String,
                           val content: String,
                           val coverImage: String,
                           val coverVideo: String,
                           val dzNum: String,
                           val id: Int,
                           val images: List<String>,
                           val likeNum: Int,
                           val nickname: String,
                           val title: String,
                           val type: Int,
                           val updateTime: String,
                           val visit: Int)
