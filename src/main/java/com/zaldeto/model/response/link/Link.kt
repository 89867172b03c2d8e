/*
 * Holds a required link address and a nullable title, both reassignable.
 */
package com.zaldeto.model.response.link

data class Link(
    var url: String,
    var title:String?
)
