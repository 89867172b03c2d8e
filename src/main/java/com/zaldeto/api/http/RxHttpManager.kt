/*
 * Builds the OkHttpClient that RxHttp uses, with 10-second connect, read and write timeouts and a
 * Chucker interceptor that records traffic. It also registers a hook that adds shared headers to
 * every request. Both the client and the hook take effect only after init runs. The token and
 * language are read from MMKV each time a request is assembled, so changes apply to the next call
 * without calling init again.
 */
package com.zaldeto.api.http

import android.app.Application
import com.blankj.utilcode.util.DeviceUtils
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager
import com.tencent.mmkv.MMKV
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins

object RxHttpManager {

    private val mmkv = MMKV.defaultMMKV()

    fun init(context: Application) {
        // This collector is passed to the builder after the one built with false, so this later
        // collector call is the one the builder keeps; it retains records for one hour.
        val collector = ChuckerCollector(context, true, RetentionManager.Period.ONE_HOUR)
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(
                ChuckerInterceptor.Builder(context)
                    .collector(ChuckerCollector(context,false))
                    .maxContentLength(250000L)
                    .collector(collector)
                    .redactHeaders(setOf("Authorization"))
                    .alwaysReadResponseBody(false)
                    .build()
            )
            .build()
        RxHttpPlugins.init(okHttpClient).setDebug(false)
            .setOnParamAssembly { p ->
                val token = mmkv.decodeString("token") ?: ""
                // Falls back to cn when no language is stored; a missing token still sends an
                // Authorization header, with an empty value.
                val language = mmkv.getString("language", "cn") ?: "cn"
                p.addHeader("Authorization", token)
                p.addHeader("language", language)
                p.addHeader("deviceId", DeviceUtils.getUniqueDeviceId())
                // Android 写死
                p.addHeader("source", "Android")
            }
    }

}
