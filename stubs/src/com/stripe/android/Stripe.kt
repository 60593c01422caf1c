// Stand-in for the Stripe Android SDK (card and SEPA setup, 3-D Secure): nothing is confirmed unless a test confirms it.
package com.stripe.android

import android.content.Context
import androidx.fragment.app.Fragment

class Stripe(val context: Context, val publishableKey: String) {

    fun authenticatePayment(fragment: Fragment, clientSecret: String): Boolean = clientSecret in confirmedClientSecrets

    companion object {
        val confirmedClientSecrets: MutableSet<String> = mutableSetOf()
    }
}

object PaymentConfiguration {
    var publishableKey: String? = null
        private set

    fun init(context: Context, publishableKey: String) {
        this.publishableKey = publishableKey
    }
}
