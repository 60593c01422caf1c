/*
 * Holds the bootstrap reply. Every field has a default, so a missing JSON key yields an empty
 * list, null or false rather than a parse failure.
 */
package com.dormeria.api.models

data class ApiBootstrap(
    val products: List<ApiProduct> = emptyList(),
    val paymentMethodTypes: List<String> = emptyList(),
    val paymentProvider: String? = null,
    val logpayPaymentMethodUrl: String? = null,
    val creditPackages: List<ApiCreditPackage> = emptyList(),
    val logoUrl: String? = null,
    val imprintUrl: String? = null,
    val promoCodesEnabled: Boolean = false,
    val referralsEnabled: Boolean = false,
    val messageCenterEnabled: Boolean = false,
)
