package com.dormeria.feature.payment.logpay.addpaymentmethod

import androidx.fragment.app.Fragment
import com.dormeria.R
import com.dormeria.feature.payment.logpay.LogPayFragment

@Suppress("UNUSED_PARAMETER")
fun createAddLogPayCreditCardFragment(url: String?): Fragment = LogPayFragment().apply {
    title = R.string.add_credit_card_title
    text = R.string.add_credit_card_confirmation_failure
}

@Suppress("UNUSED_PARAMETER")
fun createAddLogPaySepaFragment(url: String?): Fragment = LogPayFragment().apply {
    title = R.string.add_sepa_title
    text = R.string.add_sepa_confirmation_failure
}
