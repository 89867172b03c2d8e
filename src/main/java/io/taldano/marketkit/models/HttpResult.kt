package io.taldano.marketkit.models

/** The API server's envelope: code 200 is success, the payload is in data. */
data class HttpResult<T>(
    val code: Int,
    val msg: String?,
    val data: T?
)
