/*
 * Builds screens for adding a credit card or a SEPA payment method through a web page. Both
 * factories make the same fragment and differ only in the title. The fragment sets its toolbar
 * title and loads the given URL in a WebView.
 */
package com.dormeria.feature.payment.logpay.addpaymentmethod

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.dormeria.R
import com.dormeria.ui.screens.IokiFragment
import com.dormeria.ui.screens.setUpToolbar
import com.dormeria.utils.extensions.FragmentArgumentDelegate
import com.dormeria.utils.extensions.FragmentNullableArgumentDelegate

fun createAddLogPayCreditCardFragment(url: String?): Fragment = AddLogPayPaymentMethodFragment().apply {
    title = R.string.add_credit_card_title
    // this. is needed because inside apply a bare url would still mean the function parameter.
    this.url = url
}

fun createAddLogPaySepaFragment(url: String?): Fragment = AddLogPayPaymentMethodFragment().apply {
    title = R.string.add_sepa_title
    this.url = url
}

/**
 * LogPay's page for adding a payment method, opened at its url.
 */
class AddLogPayPaymentMethodFragment : IokiFragment() {
    var title by FragmentArgumentDelegate<Int>()
    var url by FragmentNullableArgumentDelegate<String>()

    override val layoutId = R.layout.fragment_ticketing

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar(title)
        // A null url leaves the WebView blank instead of loading anything.
        url?.let(view.findViewById<WebView>(R.id.ticketWebView)::loadUrl)
    }
}
