/*
 * Holds the JSON shapes of payment methods, purchases, credits and discounts. Amounts and prices
 * are plain integers paired with a currency string.
 */
package com.dormeria.api.models

data class ApiPaymentMethod(val id: String, val paymentMethodType: String, val description: String)

data class ApiPaymentMethodRequest(val paymentMethodType: String, val token: String)

/**
 * Only purchaseType and paymentMethodId must be passed, and paymentMethodId may be null. Moshi
 * leaves null properties out of the JSON it writes by default, so fields left unset are not sent.
 */
data class ApiPurchaseRequest(
    val purchaseType: String,
    val paymentMethodId: String?,
    val rideId: String? = null,
    val rideVersion: Int? = null,
    val productId: String? = null,
    val amount: Int? = null,
    val currency: String? = null,
    val paypalDeviceData: String? = null,
    val passengers: List<ApiPassenger>? = null,
)

data class ApiPurchase(val id: String, val state: String, val clientSecret: String?)

data class ApiServiceCredits(val amount: Int, val currency: String)

data class ApiPaypalClientToken(val clientToken: String)

/**
 * A total amount with a list of rides, each carrying its own amount.
 */
data class ApiFailedPayments(val amount: Int, val currency: String, val rides: List<ApiFailedPaymentRide>)

data class ApiFailedPaymentRide(val id: String, val amount: Int)

data class ApiPersonalDiscountType(val id: String, val title: String, val price: Int, val currency: String)

data class ApiCreditPackage(val id: String, val price: Int, val credits: Int, val currency: String)
