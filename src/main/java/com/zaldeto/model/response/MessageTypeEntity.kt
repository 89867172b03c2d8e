/*
 * Describes one message category entry.
 */
package com.zaldeto.model.response

/**
 * typeContent, messageNum and id can change after construction, and typeContent may be null.
 */
data class MessageTypeEntity(
    val typeIcon: Int,
    val typeTitle: String,
    var typeContent : String? = "",
    var messageNum : Boolean = false,
    var id: Int,
    val msgTime:String
)
