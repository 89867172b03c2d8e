/*
 * Holds one question-and-answer record with its author, content, cover media, counts and flags; as
 * a data class it gets value-based equals, hashCode, toString and copy.
 */
package com.zaldeto.model.response

/**
 * Counts are stored as strings. Only commentNum, dzNum and likeNum are var, so they can change in
 * place; every other field needs copy.
 */
data class QuestionAnswerEntity(
    val author: Int,
    val authorAvatar: String,
    val authorName: String,
    val collectNum: String,
    var commentNum: String,
    val content: String,
    val coverImage: String,
    val coverText: String,
    val coverVideo: String,
    val createTime: String,
    var dzNum: String,
    val gzNum: String,
    val hdNum: String,
    val id: Int,
    val isConcern: Int,
    val isConcernUser: Int,
    val isDz: Boolean,
    val isFd: Boolean,
    val isHd: Boolean,
    val isLike: Boolean,
    val isSc: Boolean,
    var likeNum: String,
    val questionId: Int,
    val status: Int,
    val title: String,
    val updateTime: String,
    val updateTimeStr: String,
    val updateTimeDate: String,
    val visit: Int
)
