package com.zaldeto.model

/**
 * One page of a paged list reply.
 */
data class HttpListResult<T>(
    val currPage: Int,
    val list: List<T>,
    val pageSize: Int,
    val totalCount: Int,
    val totalPage: Int
)
