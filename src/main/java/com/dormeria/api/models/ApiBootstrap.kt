package com.dormeria.api.models

class ApiBootstrap(
    val paymentMethodTypes: List<String> = emptyList(),
    val paymentProvider: String? = null,
    val creditPackages: List<ApiCreditPackage> = emptyList(),
)
