package com.dormeria.api.models

import com.squareup.moshi.Json

data class ApiPaymentMethod(
    val id: String,
    @Json(name = "payment_method_type") val paymentMethodType: String,
    val description: String,
)

data class ApiPaymentMethodRequest(
    @Json(name = "payment_method_type") val paymentMethodType: String,
    val token: String,
)

data class ApiPurchaseRequest(
    @Json(name = "purchase_type") val purchaseType: String,
    @Json(name = "payment_method_id") val paymentMethodId: String?,
    @Json(name = "ride_id") val rideId: String? = null,
    @Json(name = "ride_version") val rideVersion: Int? = null,
    @Json(name = "product_id") val productId: String? = null,
    val amount: Int? = null,
    val currency: String? = null,
    @Json(name = "paypal_device_data") val paypalDeviceData: String? = null,
)

data class ApiPurchase(
    val id: String,
    val state: String,
    @Json(name = "client_secret") val clientSecret: String?,
)

data class ApiPaypalClientToken(@Json(name = "client_token") val clientToken: String)

data class ApiFailedPayments(val amount: Int, val currency: String, val rides: List<ApiFailedPaymentRide>)

data class ApiFailedPaymentRide(val id: String, val amount: Int)

data class ApiPersonalDiscountType(
    val id: String,
    val title: String,
    val price: Int,
    val currency: String,
    @Json(name = "valid_days") val validDays: Int,
)

data class ApiCreditPackage(val id: String, val price: Int, val credits: Int, val currency: String)
