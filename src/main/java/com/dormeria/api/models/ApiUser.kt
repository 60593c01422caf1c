package com.dormeria.api.models

data class ApiUser(
    val id: String,
    val firstName: String? = null,
    val lastName: String? = null,
    val phoneNumber: String? = null,
    val email: String? = null,
    val analyticsTracking: Boolean? = null,
    val pushMarketing: Boolean? = null,
    val logpayCustomer: Boolean = false,
    val isRegistered: Boolean = false,
)

data class ApiUserRequest(val firstName: String? = null, val lastName: String? = null, val email: String? = null)
