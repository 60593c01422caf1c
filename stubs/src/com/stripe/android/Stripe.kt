// Stand-in for the Stripe Android SDK (card and SEPA setup, 3-D Secure): nothing is confirmed or set up unless a test says so.
package com.stripe.android

import android.content.Context
import androidx.fragment.app.Fragment

class Stripe(val context: Context, val publishableKey: String) {

    fun authenticatePayment(fragment: Fragment, clientSecret: String): Boolean = clientSecret in confirmedClientSecrets

    /** The id of the payment method made from the entered card or account details; none unless a test sets one. */
    fun createPaymentMethod(details: String): String? = createdPaymentMethodId

    companion object {
        val confirmedClientSecrets: MutableSet<String> = mutableSetOf()
        var createdPaymentMethodId: String? = null
    }
}

object PaymentConfiguration {
    var publishableKey: String? = null
        private set

    fun init(context: Context, publishableKey: String) {
        this.publishableKey = publishableKey
    }
}
