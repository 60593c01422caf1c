/*
 * Loads the failed payments from the backend, then the payment methods, and combines both into one
 * result for the failed-payment screen. Any exception from either call becomes a Failure that
 * carries no detail.
 */
package com.dormeria.ui.screens.bookings.list.failedpayment.action

import com.dormeria.api.service.IokiService
import com.dormeria.api.service.mapResultOrError
import com.dormeria.domain.payment.actions.FindPreferredPaymentMethodAction
import com.dormeria.domain.payment.actions.GetPaymentMethodsAction
import com.dormeria.domain.payment.models.Money
import com.dormeria.ui.screens.bookings.list.Booking
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

internal class DefaultGetFailedPaymentDataAction @Inject constructor(
    private val iokiService: IokiService,
    private val getPaymentMethodsAction: GetPaymentMethodsAction,
    private val findPreferredPaymentMethodAction: FindPreferredPaymentMethodAction,
) : GetFailedPaymentDataAction {
    override suspend fun invoke(): GetFailedPaymentDataAction.Result = try {
        // Awaited first; if this call fails, the payment methods are never requested.
        val failedPayments = iokiService.getFailedPayments().mapResultOrError().await()
        val paymentMethods = getPaymentMethodsAction().await()
        // Every ride's price uses the currency of the whole failed-payment record. The preferred
        // method is looked up among the methods just loaded.
        GetFailedPaymentDataAction.Result.Success(
            GetFailedPaymentDataAction.Data(
                paymentAmount = Money(failedPayments.amount, failedPayments.currency),
                rides = failedPayments.rides.map { Booking(it.id, Money(it.amount, failedPayments.currency)) },
                paymentMethods = paymentMethods,
                preferredPaymentMethod = findPreferredPaymentMethodAction(paymentMethods),
            )
        )
    } catch (e: Exception) {
        GetFailedPaymentDataAction.Result.Failure
    }
}
