/*
 * Primer screen about failed payments, built from a title, a description, a resolve button and a
 * close button.
 */
package com.dormeria.feature.failedpayment.primer

import androidx.fragment.app.Fragment
import com.dormeria.R
import com.dormeria.lib.navigator.destination.Destination
import com.dormeria.lib.navigator.getNavigator
import com.dormeria.ui.screens.PrimerFragment

fun createFailedPaymentPrimingFragment(): Fragment = FailedPaymentPrimingFragment()

/**
 * Detection asks at most once per process; resolving opens the outstanding payments.
 */
internal class FailedPaymentPrimingFragment : PrimerFragment(
    R.string.failed_payment_priming_title,
    R.string.failed_payment_priming_description,
    R.string.failed_payment_priming_resolve,
    R.string.common_close,
) {
    // Either answer first ends the current workflow; only a granted answer then starts the
    // bookings workflow with navigateToFailedPayments set.
    override fun onAnswer(granted: Boolean) = with(getNavigator()) {
        finishWorkflow()
        if (granted) startWorkflow(Destination.Bookings(navigateToFailedPayments = true))
    }
}
