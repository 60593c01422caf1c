package com.dormeria.api.models

data class ApiUser(
    val id: String,
    val analyticsTracking: Boolean? = null,
    val pushMarketing: Boolean? = null,
    val logpayCustomer: Boolean = false,
)

data class ApiRegistrationRequest(
    val firstName: String,
    val lastName: String,
    val email: String?,
    val newsletter: Boolean,
    val receipts: Boolean,
    val minimumAgeConfirmed: Boolean,
    val termsAccepted: Boolean,
)
