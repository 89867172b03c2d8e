package com.zaldeto.api.http

/**
 * Envelope that every API reply is parsed into. The real payload arrives in data.
 */
class Response<T> {
    // 判断请求成功的标志，200 为成功
    val code = 0

    // 服务器返回的提示信息
    val msg: String? = null

    // 通过 Type 解析后的数据
    val data: T? = null
}
