/*
 * PayPal accounts screen: lists the user's PayPal methods, removes one on tap after confirmation,
 * and starts Braintree-based creation from the add button. Listing and removal apply the same
 * PAYPAL filter to the payment-method stream, so a tapped index points at the row shown.
 */
package com.dormeria.ui.screens.payment.paypal

import androidx.fragment.app.Fragment
import com.dormeria.R
import com.dormeria.domain.payment.actions.PaymentActionsComponent
import com.dormeria.domain.payment.models.PaymentMethodType
import com.dormeria.lib.navigator.destination.Destination
import com.dormeria.lib.navigator.getNavigator
import com.dormeria.ui.screens.ListFragment
import com.dormeria.ui.screens.confirmRemoval
import io.reactivex.Observable

/**
 * Entry point that keeps the fragment class itself internal.
 */
fun createPaypalListFragment(): Fragment = PaypalListFragment()

internal class PaypalListFragment : ListFragment(R.string.paypal_list_title, R.string.paypal_list_no_accounts_yet, R.string.paypal_list_add) {
    override val items: Observable<List<String>>
        get() = with(PaymentActionsComponent.getInstance()) {
            // The first call obtains the action from the component and the second invokes it; each
            // formatted method is resolved to a string with the fragment's context.
            streamPaymentMethodsAction()().map { methods ->
                methods.filter { it.type == PaymentMethodType.PAYPAL }.map { formatPaymentMethodAction()(it).resolve(requireContext()) }
            }
        }

    override fun onItemClicked(index: Int) = with(PaymentActionsComponent.getInstance()) {
        // Takes the current list once, applies the same filter as the rows, and removes the entry
        // at the tapped index.
        val removal = streamPaymentMethodsAction()().firstOrError()
            .flatMapCompletable { methods -> removePaymentMethodAction()(methods.filter { it.type == PaymentMethodType.PAYPAL }[index]) }
        // The removal runs only if the user confirms; its failure shows the delete-failed message.
        confirmRemoval(R.string.paypal_list_item_delete, removal, R.string.paypal_list_item_delete_failed)
    }

    override fun onAddClicked() = getNavigator().navigateTo(Destination.Payment.Paypal.CreateWithBraintree)
}
