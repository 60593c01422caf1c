package com.dormeria.api.models

data class ApiUser(val id: String, val logpayCustomer: Boolean = false)
