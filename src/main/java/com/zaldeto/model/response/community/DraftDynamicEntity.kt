/*
 * Holds one community post with its author details, counters, like and follow flags, and video
 * length and aspect ratio fields.
 */
package com.zaldeto.model.response.community

import androidx.databinding.BaseObservable

/**
 * Equality and hashing use every constructor property, including the mutable counters and flags,
 * so editing likeNum or isChecked changes equals results; isChecked and visibility start false
 * when left out.
 */
data class DraftDynamicEntity(
    val collectStatus: Boolean,
    val content: String,
    val contentType: String,
    val createBy: String,
    val createTime: Long,
    var discussNum : Int,
    var visitNum : Int,
    var followStatus : Boolean,
    val forwardNum: Int,//转发次数
    val type: Int,
    val id: String,
    val image: String?,
    var likeNum: Int,
    var focusNum: Int,
    var likeStatus: Boolean,
    val memberName: String,
    val title: String?,
    val memberPhoto: String?,
    val memberTag: String?,
    val videoDuration: Long,
    var currentVideoDuration :Long,
    val topicId: String,
    val video: String?,
    val link1: String?,
    val link2: String?,
    val dataStatus : Int,
    var videoAspectRatioType : Int ,
    var videoAspectRatio : Double,

    var isChecked: Boolean = false,

    var visibility: Boolean = false
):BaseObservable()
