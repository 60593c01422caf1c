/*
 * Changes that feed payment selection: the setup load finishing or failing, the selector being
 * clicked, and a method being picked.
 */
package com.dormeria.ui.screens.ride.status.delegates

import com.dormeria.domain.payment.models.PaymentMethod
import com.dormeria.textref.TextRef
import com.dormeria.ui.screens.ride.status.actions.LoadPaymentSetupAction

sealed class PaymentSelectionChange {
    data class PaymentSetupLoaded(
        val paymentSetup: LoadPaymentSetupAction.PaymentSetup
    ) : PaymentSelectionChange()

    /**
     * The message is nullable, so a failure may carry no user-facing text.
     */
    data class PaymentSetupFailed(val userMessage: TextRef?) : PaymentSelectionChange()

    object OnPaymentMethodSelectorClicked : PaymentSelectionChange()
    data class OnPaymentMethodSelected(
        val paymentMethod: PaymentMethod
    ) : PaymentSelectionChange()
}
