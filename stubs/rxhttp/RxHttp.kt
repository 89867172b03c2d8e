// Replacement for RxHttp's request builder (the RxHttp library is not served): a GET request with
// query parameters, sent through the client given to RxHttpPlugins.init and parsed by a Parser.
package rxhttp

import java.io.IOException
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.param.Param
import rxhttp.wrapper.parse.Parser
import timber.log.Timber

class RxHttp private constructor(private val param: Param) {

    fun add(key: String, value: Any?): RxHttp = apply { param.add(key, value) }

    /** Sends the request and parses the response with [parser]; cancelling cancels the call. */
    suspend fun <T> toAwait(parser: Parser<T>): T {
        // This suspends and returns the parsed value itself, while RxHttp's toAwait returns an
        // Await whose await() does the suspending.
        RxHttpPlugins.onParamAssembly?.invoke(param)
        val request = param.buildRequest()
        val call = RxHttpPlugins.okHttpClient.newCall(request)
        return suspendCancellableCoroutine { cont ->
            cont.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (RxHttpPlugins.debug) Timber.d("RxHttp ${request.url} failed: $e")
                    cont.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    if (RxHttpPlugins.debug) Timber.d("RxHttp ${request.url} -> ${response.code}")
                    response.use { cont.resumeWith(runCatching { parser.onParse(it) }) }
                }
            })
        }
    }

    companion object {
        fun get(url: String): RxHttp = RxHttp(Param(url))
    }
}
