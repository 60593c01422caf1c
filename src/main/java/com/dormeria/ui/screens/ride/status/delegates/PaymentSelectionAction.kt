/*
 * Actions the payment selection flow can request: load the payment setup, store a chosen method,
 * or show an error message.
 */
package com.dormeria.ui.screens.ride.status.delegates

import com.dormeria.domain.payment.models.PaymentMethod
import com.dormeria.textref.TextRef
import com.dormeria.ui.screens.ride.status.model.Action

sealed class PaymentSelectionAction : Action {

    object LoadPaymentSetup : PaymentSelectionAction()
    data class StorePaymentMethod(
        val paymentMethod: PaymentMethod
    ) : PaymentSelectionAction()

    data class ShowError(
        val message: TextRef
    ) : PaymentSelectionAction()
}
