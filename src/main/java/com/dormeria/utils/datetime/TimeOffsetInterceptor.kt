package com.dormeria.utils.datetime

import okhttp3.Interceptor
import okhttp3.Response

class TimeOffsetInterceptor(private val timeOffsetProvider: TimeOffsetProvider) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request()).also { response ->
        response.headers.getInstant("Date")?.let(timeOffsetProvider::onServerTime)
    }
}
