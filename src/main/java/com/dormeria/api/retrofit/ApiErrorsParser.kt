/*
 * Turns an error response body into API error entries, using the JSON converter registered on the
 * given Retrofit.
 */
package com.dormeria.api.retrofit

import com.dormeria.api.models.ApiErrorBody

import okhttp3.ResponseBody

import retrofit2.Retrofit

class ApiErrorsParser(retrofit: Retrofit) {
    /**
     * Looked up once at construction and reused for every parse.
     */
    private val converter = retrofit.responseBodyConverter<ApiErrorBody>(ApiErrorBody::class.java, emptyArray())

    /**
     * A missing or unreadable body gives no errors.
     */
    fun parse(errorBody: ResponseBody?): List<ApiErrorBody.ApiError> =
        errorBody?.let { runCatching { converter.convert(it)?.apiErrors }.getOrNull() }.orEmpty()
}
