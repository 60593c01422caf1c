/*
 * Payment choice is either None or Present, which holds the available methods, an optional chosen
 * one and an Idle or Loading state.
 */
package com.dormeria.ui.screens.ride.status.model

import com.dormeria.domain.payment.models.PaymentMethod

sealed class PaymentSelection {
    object None : PaymentSelection()
    /**
     * Only operation must be given; the list defaults to empty and the choice to null.
     */
    data class Present(
        val paymentMethods: List<PaymentMethod> = emptyList(),
        val paymentMethod: PaymentMethod? = null,
        val operation: Operation
    ) : PaymentSelection() {
        enum class Operation {
            Idle, Loading
        }
    }
}
