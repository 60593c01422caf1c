/*
 * Builds the status page client and the incident provider as singletons. The client parses JSON
 * with Kotlin reflection and runs its calls on the IO scheduler, and the provider turns the
 * client's incidents into global notifications.
 */
package com.dormeria.lib.incidents.dagger

import com.dormeria.lib.incidents.IncidentProvider
import com.dormeria.lib.incidents.data.Api

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import dagger.Module
import dagger.Provides

import io.reactivex.schedulers.Schedulers

import javax.inject.Singleton

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class IncidentModule(@Suppress("unused") private val debug: Boolean, private val baseUrl: String) {
    @Provides
    @Singleton
    fun provideStatusPageApi(): Api = Retrofit.Builder()
        .baseUrl(System.getProperty("dormeria.baseUrl") ?: baseUrl)
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .build()
        .create(Api::class.java)

    @Provides
    @Singleton
    fun provideIncidentProvider(api: Api): IncidentProvider = IncidentProvider(api)
}
