/*
 * Holds one member's statistics counts, paging values and identifiers as an immutable data class.
 */
package com.zaldeto.model.response

/**
 * Every parameter has a default, so it can be built with no arguments; forward starts at "0" and
 * the other strings start empty.
 */
data class MemberStatisticsEntity(
    val collect: String = "",
    val content:Int = 0,
    val discuss:String  = "",
    val fans:String  = "",
    val follow:String  = "",
    val forward:String  = "0",
    val id :String  = "",
    val likeNum:String = "",
    val limit:String = "",
    val memberId:String = "",
    val page:String = "",
    val question:Int = 0,
    val version:String = "",
    val visit:String = ""
)
