/*
 * The shape of a failed response's body: a list of error codes, each with an optional message.
 */
package com.dormeria.api.models

data class ApiErrorBody(val apiErrors: List<ApiError>) {
    data class ApiError(val code: String, val message: String?)
}
