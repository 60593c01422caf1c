/*
 * Provides the Retrofit-built IokiApi and an ApiErrorsParser. Neither binding is scoped, so each
 * injection builds a new one.
 */
package com.dormeria.api.retrofit

import com.dormeria.api.IokiApi

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class IokiApiModule {
    @Provides
    fun provideIokiApi(retrofit: Retrofit): IokiApi = retrofit.create(IokiApi::class.java)

    @Provides
    fun provideApiErrorParser(retrofit: Retrofit): ApiErrorsParser = ApiErrorsParser(retrofit)
}
