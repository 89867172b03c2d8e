// Replacement for RxHttp's Param (the RxHttp library is not served): headers and query
// parameters of one GET request.
package rxhttp.wrapper.param

import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

class Param internal constructor(private val url: String) {

    private val headers = Headers.Builder()
    private val params = LinkedHashMap<String, Any?>()

    fun addHeader(key: String, value: String): Param = apply { headers.add(key, value) }

    internal fun add(key: String, value: Any?) {
        params[key] = value
    }

    internal fun buildRequest(): Request {
        val httpUrl = url.toHttpUrl().newBuilder().apply {
            params.forEach { (key, value) -> addQueryParameter(key, value?.toString()) }
        }.build()
        return Request.Builder().url(httpUrl).headers(headers.build()).get().build()
    }
}
