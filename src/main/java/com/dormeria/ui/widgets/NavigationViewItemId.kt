package com.dormeria.ui.widgets

import androidx.annotation.StringRes
import com.dormeria.R

enum class NavigationViewItemId(@StringRes val title: Int) {
    BOOKED_RIDES(R.string.nav_item_booked_rides),
    ACCOUNT(R.string.nav_item_account),
    PAYMENT(R.string.nav_item_payments),
    PROMOS(R.string.nav_item_promos),
    REFERRALS(R.string.nav_item_referrals),
    MESSAGE_CENTER(R.string.nav_item_messages),
    SUPPORT(R.string.nav_item_support),
}
