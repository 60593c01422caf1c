/*
 * Credit card variant of the Stripe form: it fixes the CREDIT_CARD type with the card title,
 * details hint and failure message, and createAddStripeCreditCardFragment returns a new one.
 */
package com.dormeria.feature.payment.stripe.addcard

import androidx.fragment.app.Fragment
import com.dormeria.R
import com.dormeria.domain.payment.models.PaymentMethodType
import com.dormeria.feature.payment.stripe.AddStripePaymentMethodFragment

fun createAddStripeCreditCardFragment(): Fragment = AddStripeCreditCardFragment()

internal class AddStripeCreditCardFragment : AddStripePaymentMethodFragment(
    PaymentMethodType.CREDIT_CARD,
    R.string.add_credit_card_title,
    R.string.add_credit_card_details_hint,
    R.string.add_credit_card_confirmation_failure,
)
