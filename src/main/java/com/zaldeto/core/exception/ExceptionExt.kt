package com.zaldeto.core.exception

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import rxhttp.wrapper.exception.ParseException

/**
 * The text to show the user for a failed request: the server's msg for an error reply, a fixed
 * text for network failures, otherwise the exception's own message.
 */
fun Throwable.getMsg(): String = when (this) {
    is ParseException -> message ?: errorCode
    is UnknownHostException, is ConnectException -> "网络连接失败，请检查网络"
    is SocketTimeoutException -> "网络连接超时，请稍后重试"
    else -> message ?: javaClass.simpleName
}
