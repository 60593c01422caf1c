/*
 * Plain value types for payment methods, money amounts and purchase kinds.
 */
package com.dormeria.domain.payment.models

data class PaymentMethod(val id: String, val type: PaymentMethodType, val description: String)

data class Money(val price: Int, val currency: String)

enum class PurchaseType { RIDE }
