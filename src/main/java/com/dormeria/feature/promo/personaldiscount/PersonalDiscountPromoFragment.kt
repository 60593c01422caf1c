/*
 * Promo list of personal discount types, shown as resolved text. Tapping one asks the view model
 * to purchase it and then either navigates or shows a message.
 */
package com.dormeria.feature.promo.personaldiscount

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dormeria.R
import com.dormeria.dagger.component.AppComponent
import com.dormeria.lib.navigator.destination.Destination
import com.dormeria.lib.navigator.getNavigator
import com.dormeria.textref.TextRef
import com.dormeria.ui.screens.ListFragment
import com.dormeria.ui.screens.payment.personaldiscounts.PersonalDiscountsViewModel
import com.dormeria.utils.binding.bind
import io.reactivex.Observable

class PersonalDiscountPromoFragment : ListFragment(R.string.nav_item_promos, R.string.personal_discounts_none) {
    /**
     * Created on first use and scoped to this fragment, so the list and the purchases share one
     * view model.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, AppComponent.getInstance().viewModelFactory).get(PersonalDiscountsViewModel::class.java)
    }

    override val items: Observable<List<String>>
        get() = viewModel.discountTypes.map { types -> types.map { it.resolve(requireContext()) } }

    /**
     * Any outcome that is not a Destination is cast to TextRef for the snackbar.
     */
    override fun onItemClicked(index: Int) = bind(viewModel.purchase(index)) { outcome ->
        if (outcome is Destination) getNavigator().navigateTo(outcome) else showSnackbar(outcome as TextRef)
    }

    companion object {
        fun newInstance(): Fragment = PersonalDiscountPromoFragment()
    }
}
