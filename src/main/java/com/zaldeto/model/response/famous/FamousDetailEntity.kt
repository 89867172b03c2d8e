/*
 * Holds one detail record as a data class whose generated equals, hashCode and copy cover every
 * constructor property; only content, translateContent, isTranslate and collectNum are var, so
 * only they can change after construction.
 */
package com.zaldeto.model.response.famous

import java.util.ArrayList

/**
 * translateContent, isTranslate and collectNum have defaults, so callers may omit them. Changing a
 * var while the object sits in a hash-based set or map key breaks lookups there.
 */
data class FamousDetailEntity(
        val celebrityId: String,
        var content: String,
        val title: String,
        var translateContent: String? = null,
        var isTranslate: Boolean = false,
        val contentType: Int,
        val createBy: Int,
        val createTime: Long,
        val dataStatus: Int,
        val discussNum: Int,
        var collectNum: Int = 0,
        val collectStatus: Boolean,
        val imageList: ArrayList<String>?,
        val focusNum: Int,
        val forwardNum: Int,
        val id: String,
        val image: String,
        val isShow: Boolean,
        val likeNum: Int,
        val name: String,
        val profilePhoto: String,
        val sourceType: Int,
        val sourceTypeStr: String,
        val sourceUrl: String,
        val video: String,
        val followStatus: Boolean,
        val likeStatus: Boolean
)
