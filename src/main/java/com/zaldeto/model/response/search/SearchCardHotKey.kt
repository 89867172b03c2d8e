package com.zaldeto.model.response.search

/**
 * 搜索包装页时的列表
 * @param title 列表title
 * @param list 搜索的内容
 * @param type 列表类型
 */
data class SearchCardHotKey(var title: String? = null, var list: List<Any>?, var type: Int)
