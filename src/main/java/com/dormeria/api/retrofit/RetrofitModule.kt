/*
 * Wires Moshi, its Retrofit converter and the Retrofit instance over the OkHttp client; Instant
 * values cross the wire as ISO-8601 text.
 */
package com.dormeria.api.retrofit

import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import dagger.Module
import dagger.Provides

import io.reactivex.schedulers.Schedulers

import java.time.Instant

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Instant.parse throws on text it can't read, so a malformed timestamp fails the parse of the
 * whole response.
 */
internal object InstantAdapter {
    @ToJson
    fun toJson(instant: Instant): String = instant.toString()

    @FromJson
    fun fromJson(text: String): Instant = Instant.parse(text)
}

@Module
class RetrofitModule {
    /**
     * Moshi asks its adapters in the order they were added, so InstantAdapter handles Instant
     * before the reflection factory sees the type.
     */
    @Provides
    fun provideMoshi(): Moshi = Moshi.Builder().add(InstantAdapter).add(KotlinJsonAdapterFactory()).build()

    @Provides
    fun provideMoshiConverterFactory(moshi: Moshi): MoshiConverterFactory = MoshiConverterFactory.create(moshi)

    /**
     * The base URL comes from the graph, and Retrofit rejects one whose path doesn't end in a
     * slash. Every call is subscribed on the IO scheduler.
     */
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient, baseUrl: String, converterFactory: MoshiConverterFactory): Retrofit =
        Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
}
