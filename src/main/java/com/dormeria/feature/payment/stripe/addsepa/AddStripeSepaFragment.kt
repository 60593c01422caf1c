/*
 * SEPA variant of the Stripe form: it fixes the SEPA type together with the SEPA title, IBAN hint
 * and failure message strings.
 */
package com.dormeria.feature.payment.stripe.addsepa

import androidx.fragment.app.Fragment
import com.dormeria.R
import com.dormeria.domain.payment.models.PaymentMethodType
import com.dormeria.feature.payment.stripe.AddStripePaymentMethodFragment

fun createAddStripeSepaFragment(): Fragment = AddStripeSepaFragment()

internal class AddStripeSepaFragment : AddStripePaymentMethodFragment(
    PaymentMethodType.SEPA,
    R.string.add_sepa_title,
    R.string.add_sepa_iban_hint,
    R.string.add_sepa_confirmation_failure,
)
