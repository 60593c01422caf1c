/*
 * Shows the payment menu as a list of titles and opens the matching screen when an entry is
 * tapped. The titles come from the view model's menu items, mapped through TITLES. The last
 * emitted item list is kept so a tapped index can be mapped back to its entry and then, through
 * DESTINATIONS, to a navigation target.
 */
package com.dormeria.ui.screens.payment.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dormeria.R
import com.dormeria.dagger.component.AppComponent
import com.dormeria.lib.navigator.destination.Destination
import com.dormeria.lib.navigator.getNavigator
import com.dormeria.ui.screens.ListFragment
import io.reactivex.Observable

/**
 * The payment menu; each item opens its list or screen.
 */
class PaymentsFragment : ListFragment(R.string.payment_title, 0) {
    /**
     * Created on first use, because the fragment must be attached before the view model store and
     * factory are available.
     */
    private val viewModel by lazy { ViewModelProvider(this, AppComponent.getInstance().viewModelFactory).get(PaymentsViewModel::class.java) }

    /**
     * Holds the items last shown; indexes passed to onItemClicked refer to this list.
     */
    private var menuItems = emptyList<PaymentMenuItem>()

    override val items: Observable<List<String>>
        get() = viewModel.menuItems.doOnNext { menuItems = it }.map { list -> list.map { getString(TITLES.getValue(it)) } }

    override fun onItemClicked(index: Int) {
        // The index must be within the last emitted list; an entry without a destination is
        // ignored.
        DESTINATIONS[menuItems[index]]?.let(getNavigator()::navigateTo)
    }

    companion object {
        /**
         * getValue throws for a missing key, so every menu entry that can be emitted needs a title
         * here.
         */
        private val TITLES = mapOf(
            PaymentMenuItem.CREDIT_CARDS to R.string.credit_card_list_title,
            PaymentMenuItem.SEPA to R.string.sepa_list_title,
            PaymentMenuItem.PAYPAL to R.string.paypal_list_title,
            PaymentMenuItem.SERVICE_CREDITS to R.string.credits_title,
            PaymentMenuItem.PERSONAL_DISCOUNTS to R.string.nav_item_promos,
        )
        private val DESTINATIONS = mapOf(
            PaymentMenuItem.CREDIT_CARDS to Destination.Payment.CreditCards.List,
            PaymentMenuItem.SEPA to Destination.Payment.Sepa.List,
            PaymentMenuItem.PAYPAL to Destination.Payment.Paypal.List,
            PaymentMenuItem.SERVICE_CREDITS to Destination.Payment.Credits,
            PaymentMenuItem.PERSONAL_DISCOUNTS to Destination.User.Discounts,
        )

        fun newInstance(): Fragment = PaymentsFragment()
    }
}
