/*
 * Builds the OkHttp client that RetrofitModule hands to Retrofit. The client carries fixed client
 * and language headers, the interceptors bound in the graph, and a disk response cache in the
 * app's cache directory.
 */
package com.dormeria.api.retrofit

import android.content.Context

import com.dormeria.api.service.NetClientHeader

import dagger.Module
import dagger.Provides

import java.io.File
import java.util.Locale

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * 10 × 1024 × 1024 = 10,485,760 bytes, the most the cache may hold before OkHttp evicts old
 * entries.
 */
private const val CACHE_SIZE_BYTES = 10L * 1024 * 1024

/**
 * Interceptors run in the order they are added. The header step therefore comes first, and the
 * set's iteration order decides the order of the rest. header() replaces any header of the same
 * name that a request already had.
 */
@Module
class OkHttpModule {
    /**
     * Every request carries the client header and the device language; the interceptor set (authorization,
     * server time offset) runs after that.
     */
    @Provides
    fun provideOkHttpClient(
        netClientHeader: NetClientHeader,
        deviceLocale: Locale,
        interceptors: Set<Interceptor>,
        context: Context
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            chain.proceed(
                chain.request().newBuilder()
                    .header("X-Client-Identifier", netClientHeader.clientIdentifier)
                    .header("X-Client-Secret", netClientHeader.clientSecret)
                    .header("X-Client-Version", netClientHeader.appVersionName)
                    .header("Accept-Language", deviceLocale.toLanguageTag())
                    .build()
            )
        }
        .apply { interceptors.forEach { addInterceptor(it) } }
        .cache(Cache(File(context.cacheDir, "http"), CACHE_SIZE_BYTES))
        .build()
}
