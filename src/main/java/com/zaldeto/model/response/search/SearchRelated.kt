package com.zaldeto.model.response.search

/**
 * 关联币种
 */
data class SearchRelated(var title: String? = null, var type: Int , var list: Any? = null)
