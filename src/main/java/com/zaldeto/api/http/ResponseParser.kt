/*
 * Reads an OkHttp response into the Response envelope using this parser's type arguments, logs it
 * as JSON and returns the payload only when code is 200 and a value is present. Codes 4012 and
 * 4011 first report a NoTokenException or NoLoginException to RxJavaPlugins' global error handler.
 * Every path other than success ends by throwing ParseException with the code as text and msg.
 */
package com.zaldeto.api.http

import com.blankj.utilcode.util.LogUtils
import com.zaldeto.model.http.NoLoginException
import com.zaldeto.model.http.NoTokenException
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.io.IOException
import java.lang.reflect.Type
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.convertTo
import timber.log.Timber

open class ResponseParser<T> : TypeParser<T?> {
    protected constructor() : super() {}
    constructor(type: Type) : super(type) {}

    @Throws(IOException::class)
    override fun onParse(response: okhttp3.Response): T? {
        val data = response.convertTo(Response::class, *types) as Response<T>
        LogUtils.json("RxHttp",data)
        // When data is null, msg is used through an unchecked cast, so a 200 reply carrying only a
        // message still succeeds.
        val t: T? = if (data.data != null) data.data else data.msg as T
        if (data.code == 200 && t != null) {
            return t
        } else if (data.code == 4012){
            RxJavaPlugins.onError(NoTokenException())
            Timber.d("ResponseParser :onError")
        } else if (data.code == 4011){
            RxJavaPlugins.onError(NoLoginException())
            Timber.d("ResponseParser :onError")
        }
        throw ParseException(java.lang.String.valueOf(data.code), data.msg, response)
    }
}
