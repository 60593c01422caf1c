package com.dormeria.api

import com.dormeria.api.models.ApiErrorBody

interface ApiErrorInterceptor {
    /**
     * Called by the undecorated service for every error response; returns true when it handled the error.
     */
    fun intercept(apiErrors: List<ApiErrorBody.ApiError>, httpResponseCode: Int): Boolean
}
