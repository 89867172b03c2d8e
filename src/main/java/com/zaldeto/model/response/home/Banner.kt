/*
 * Immutable four-field value; as a data class, equality compares every field.
 */
package com.zaldeto.model.response.home

data class Banner(
    val id: Int,
    val resUrlAndroid: String,
    val title: String,
    val url: String
)
