/*
 * One-field request bodies for the token, language and consent PUT calls.
 */
package com.dormeria.api.models

data class ApiFcmTokenRequest(val token: String)

data class ApiLanguageRequest(val language: String)

data class ApiMarketingRequest(val enabled: Boolean)

data class ApiTrackingRequest(val enabled: Boolean)
