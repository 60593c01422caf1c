@file:JvmName("FailedPaymentFragmentKt")

package com.dormeria.ui.screens.bookings.list.failedpayment

import androidx.fragment.app.Fragment

fun createFailedPaymentFragment(finishingRequestKey: String): Fragment =
    FailedPaymentFragment()
        .apply {
            // Set before the fragment is added, so the key is there when the view model closes the
            // screen.
            this.finishingRequestKey = finishingRequestKey
        }
