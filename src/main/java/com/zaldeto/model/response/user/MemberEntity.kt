/*
 * Holds member identity fields; only followStatus can be changed after construction.
 */
package com.zaldeto.model.response.user

data class MemberEntity(
    val id: String,
    val nickname: String,
    val header: String,
    var followStatus: Int
)
