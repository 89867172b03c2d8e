/*
 * Builds Retrofit instances with RxJava2 call adapters and a lenient Gson converter, each on its
 * own new OkHttp client. All clients share one disk Cache, which is reused while HSCache's
 * directory stays the same and replaced when it changes. When there is no cache directory, caching
 * is off.
 */
package io.taldano.marketkit.providers

import com.google.gson.GsonBuilder
import io.taldano.marketkit.HSCache
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitUtils {

    /** OkHttp allows one Cache on a directory at a time, so every client shares this one. */
    private var sharedCache: Cache? = null

    /**
     * Synchronized so that two concurrent builds cannot each create a Cache on the same directory.
     */
    @Synchronized
    private fun buildClient(): OkHttpClient {
        // A null cacheDir gives a null cache, which OkHttp treats as no caching.
        val cache = HSCache.cacheDir?.let { dir ->
            sharedCache?.takeIf { it.directory == dir } ?: Cache(
                directory = dir,
                maxSize = HSCache.cacheQuotaBytes
            ).also { sharedCache = it }
        }

        val logger = HttpLoggingInterceptor()
        // BASIC logs request and response lines and sizes, not headers or bodies.
        logger.level = HttpLoggingInterceptor.Level.BASIC

        val builder = OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(logger)
                .cache(cache)

        return builder.build()
    }

    /**
     * Each call makes a separate OkHttpClient, and only the disk cache is shared between them.
     */
    fun build(baseUrl: String): Retrofit {
        val client = buildClient()

        val retrofit: Retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
                .build()

        return retrofit
    }

}
