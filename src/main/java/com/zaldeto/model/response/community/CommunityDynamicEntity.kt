package com.zaldeto.model.response.community

/** A community post as listed in video tabs, notices and search results. */
data class CommunityDynamicEntity(
    val id: String,
    val title: String?,
    val content: String?
)
