package com.dormeria.domain.payment.models

data class PaymentMethod(val id: String)

data class Money(val price: Int, val currency: String)

enum class PurchaseType { RIDE }
