/*
 * Holds one content record from the response package, with mostly read-only fields and a few var
 * fields that callers can update in place after it is built.
 */
package com.zaldeto.model.response

/**
 * The generated equals, hashCode and copy use every constructor property, including the var fields
 * and the mutable imageList, so changing one after the object is placed in a hash-based set or map
 * changes its hash; synopsis is the only nullable field.
 */
data class InformationEntity(
    val authorHeader: String,
    val authorName: String,
    val categoryId: String,
    val content: String,
    val author: String,
    val synopsis: String?,
    val contentTagId: String,
    val createTime: Long,
    val videoDuration: Long,
    val contentType: Int,
    val topFlag: Int,
    val id: String,
    val image: String,
    val keywords: String,
    val originId: String,
    val template: String,
    var isOpenZM: Boolean,
    var authorFollowStatus: Boolean,
    var collectStatus: Boolean,
    var collect: Int,
    var srtUrl: String,
    val video: String,
    val imageList: ArrayList<String>,
    var videoAspectRatioType: Int,
    var videoAspectRatio: Double,
    val title: String,
    val visit: String,
)
