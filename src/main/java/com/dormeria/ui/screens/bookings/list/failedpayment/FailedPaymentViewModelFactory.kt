/*
 * Builds the failed-payment view model for the lifecycle provider. It takes the context, the
 * network service and the payment actions from the shared component instances, and wires the
 * default data loader from them. It ignores modelClass and returns this view model cast to the
 * requested type.
 */
package com.dormeria.ui.screens.bookings.list.failedpayment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dormeria.BaseComponent
import com.dormeria.domain.payment.actions.PaymentActionsComponent
import com.dormeria.ui.screens.bookings.list.failedpayment.action.DefaultGetFailedPaymentDataAction

class FailedPaymentViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val base = BaseComponent.getInstance()
        val payment = PaymentActionsComponent.getInstance()
        return FailedPaymentViewModel(
            base.context(),
            DefaultGetFailedPaymentDataAction(base.iokiService(), payment.getPaymentMethodsAction(), payment.findPreferredPaymentMethodAction()),
            payment.payOutstandingMoneyAction(),
            payment.formatMoneyAction(),
            payment.formatPaymentMethodAction(),
            payment.savePreferredPaymentMethodAction(),
        ) as T
    }
}
