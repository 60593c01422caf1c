package com.dormeria.api.models

data class ApiBootstrap(
    val products: List<ApiProduct> = emptyList(),
    val paymentMethodTypes: List<String> = emptyList(),
    val paymentProvider: String? = null,
    val creditPackages: List<ApiCreditPackage> = emptyList(),
)
