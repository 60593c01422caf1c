package com.dormeria.api.models

data class ApiClientInfo(
    val helpUrl: String?,
    val supportEmail: String?,
    val phoneNumber: String?,
    val smsPhoneNumber: String?,
    val supportWebsiteUrl: String?
)
