/*
 * Immutable record of one news item's full detail, with data-class equals, hashCode, toString and
 * copy built from every property.
 */
package com.zaldeto.model.response

/**
 * Only authorName may be left out or null; when left out it becomes an empty string, while every
 * other property must be supplied and is non-null.
 */
data class NewsDetailEntity(
    val authorHeader: String,
    val author: String,
    val authorName:String?="",
    val categoryId: String,
    val content: String,
    val image: String,
    val contentTagId: String,
    val createTime: Long,
    val formatDate: String,
    val id: String,
    val authorFollowStatus: Boolean,
    val collectStatus: Boolean,
    val keywords: String,
    val originId: String,
    val synopsis: String,
    val template: String,
    val title: String,
    val updateBy: Int,
    val updateTime: Int,
    val virtualVisit: Int
)
