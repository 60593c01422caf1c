package com.dormeria.api.models

data class ApiUser(
    val id: String,
    val analyticsTracking: Boolean? = null,
    val pushMarketing: Boolean? = null,
    val logpayCustomer: Boolean = false,
)
