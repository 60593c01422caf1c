/*
 * Base form for adding a Stripe payment method of a given type: the entered text goes to Stripe,
 * and the resulting id is added through the payment actions.
 */
package com.dormeria.feature.payment.stripe

import android.text.InputType
import androidx.annotation.StringRes
import com.dormeria.BaseComponent
import com.dormeria.domain.payment.actions.PaymentActionsComponent
import com.dormeria.domain.payment.models.PaymentMethodType
import com.dormeria.lib.navigator.getNavigator
import com.dormeria.textref.TextRef
import com.dormeria.ui.screens.FormFragment
import com.dormeria.ui.screens.perform
import com.stripe.android.Stripe

/**
 * Stripe turns the entered details into a payment method, which is then added to the user's.
 */
abstract class AddStripePaymentMethodFragment(
    private val type: PaymentMethodType,
    @StringRes title: Int,
    @StringRes hint: Int,
    @StringRes private val failure: Int,
) : FormFragment(title, 0, hint, InputType.TYPE_CLASS_TEXT) {
    override fun submit(input: String) {
        // A null id shows the failure message and ends the submit without calling the backend.
        val id = Stripe(requireContext(), BaseComponent.getInstance().stripePublishableKey()).createPaymentMethod(input)
            ?: return showSnackbar(TextRef.stringRes(failure))
        // Success navigates back; ignoreElement drops the added method itself.
        perform(PaymentActionsComponent.getInstance().addStripePaymentMethodAction()(type, id).ignoreElement(), failure) {
            getNavigator().navigateBack()
        }
    }
}
