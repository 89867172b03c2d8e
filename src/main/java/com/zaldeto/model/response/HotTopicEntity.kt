package com.zaldeto.model.response

/** A community topic as listed in drafts and search results. */
data class HotTopicEntity(
    val id: String,
    val title: String
)
