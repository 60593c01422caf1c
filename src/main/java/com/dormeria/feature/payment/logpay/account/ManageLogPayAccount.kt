/*
 * Builds the LogPay account management screen as a LogPayFragment whose title and text are set to
 * the account title and subtitle strings.
 */
package com.dormeria.feature.payment.logpay.account

import androidx.fragment.app.Fragment
import com.dormeria.R
import com.dormeria.feature.payment.logpay.LogPayFragment
import com.dormeria.lib.navigator.destination.Destination

@Suppress("UNUSED_PARAMETER")
fun createManageLogPayAccountFragment(redirection: Destination.Payment.LogPayAccount.Redirection): Fragment = LogPayFragment().apply {
    title = R.string.nav_item_payment_manage_logpay_account
    text = R.string.nav_item_payment_manage_logpay_account_subtitle
}
