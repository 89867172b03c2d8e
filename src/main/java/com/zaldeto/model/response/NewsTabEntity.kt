/*
 * Immutable pairing of a numeric id with a display name for one news tab.
 */
package com.zaldeto.model.response

data class NewsTabEntity(
  val id:Int,
  val name:String
)
