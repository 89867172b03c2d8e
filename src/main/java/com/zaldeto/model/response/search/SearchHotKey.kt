package com.zaldeto.model.response.search

/** A hot search word. */
data class SearchHotKey(val keyword: String)
