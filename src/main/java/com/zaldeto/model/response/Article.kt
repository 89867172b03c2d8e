package com.zaldeto.model.response

/**
 * 文章
 */
data class Article(
    val id: Int,
    val images: String
) {
}
