// Replacement for RxHttp's convertTo (the RxHttp library is not served): reads the body as JSON
// with Gson into rawType parameterized by types (e.g. Response<AppConfigEntity>).
package rxhttp.wrapper.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Type
import kotlin.reflect.KClass

fun <R : Any> okhttp3.Response.convertTo(rawType: KClass<R>, vararg types: Type): R {
    val type = if (types.isEmpty()) rawType.java else TypeToken.getParameterized(rawType.java, *types).type
    val json = body?.string() ?: throw IOException("empty body from ${request.url}")
    // A new default Gson always parses here, never a converter set through RxHttpPlugins as in
    // RxHttp.
    return Gson().fromJson(json, type) ?: throw IOException("empty body from ${request.url}")
}
