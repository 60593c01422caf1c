/*
 * Payment method kinds, each tied to its API name.
 */
package com.dormeria.domain.payment.models

enum class PaymentMethodType(val apiName: String) {
    CREDIT_CARD("credit_card"),
    SEPA("sepa_debit"),
    PAYPAL("paypal"),
    SERVICE_CREDITS("service_credits");

    companion object {
        /**
         * Exact match: paypal gives PAYPAL, and any other unknown name gives null.
         */
        fun fromApi(name: String): PaymentMethodType? = values().firstOrNull { it.apiName == name }
    }
}
