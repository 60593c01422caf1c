// Stand-in for the Stripe Android SDK (card and SEPA setup, 3-D Secure): nothing is set up unless a test says so; whether a
// payment is confirmed is the payment provider's answer, which the backend stand-in gives at a test's call.
package com.stripe.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment

class Stripe(val context: Context, val publishableKey: String) {

    /** Opens the payment's 3-D Secure page, which returns at once to the fragment's onActivityResult. */
    @Suppress("DEPRECATION")
    fun handleNextActionForPayment(fragment: Fragment, clientSecret: String) {
        Handler(Looper.getMainLooper()).post {
            fragment.onActivityResult(PAYMENT_REQUEST_CODE, Activity.RESULT_OK, Intent().putExtra(CLIENT_SECRET, clientSecret))
        }
    }

    /** The id of the payment method made from the entered card or account details; none unless a test sets one. */
    fun createPaymentMethod(details: String): String? = createdPaymentMethodId

    companion object {
        private const val PAYMENT_REQUEST_CODE = 50000
        private const val CLIENT_SECRET = "client_secret"
        var createdPaymentMethodId: String? = null

        /** The client secret of the payment whose 3-D Secure page gave this activity result, else null. */
        fun paymentResult(requestCode: Int, data: Intent?): String? = data?.getStringExtra(CLIENT_SECRET)?.takeIf { requestCode == PAYMENT_REQUEST_CODE }
    }
}

object PaymentConfiguration {
    var publishableKey: String? = null
        private set

    fun init(context: Context, publishableKey: String) {
        this.publishableKey = publishableKey
    }
}
