/*
 * Defines a suspending action that yields either Success, holding the amount owed, bookings,
 * payment methods and an optional preferred method, or a detail-free Failure; a Dagger module
 * binds DefaultGetFailedPaymentDataAction to it.
 */
package com.dormeria.ui.screens.bookings.list.failedpayment.action

import com.dormeria.domain.payment.models.Money
import com.dormeria.domain.payment.models.PaymentMethod
import com.dormeria.ui.screens.bookings.list.Booking

import dagger.Binds
import dagger.Module

internal interface GetFailedPaymentDataAction {
    suspend fun invoke(): Result

    sealed class Result {
        data class Success(val data: Data) : Result()
        /**
         * A single shared object, so callers can't learn why loading failed.
         */
        object Failure : Result()
    }

    data class Data(
        val paymentAmount: Money,
        val rides: List<Booking>,
        val paymentMethods: List<PaymentMethod>,
        val preferredPaymentMethod: PaymentMethod?,
    )

    @Module
    abstract class Binder {
        @Binds
        internal abstract fun bind(
            impl: DefaultGetFailedPaymentDataAction,
        ): GetFailedPaymentDataAction
    }
}
