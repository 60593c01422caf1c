/*
 * Credit card list screen built on ListFragment. Rows come from the view model as resolved
 * strings, tapping a row asks to confirm its removal, and the add button navigates to the
 * destination the view model picks.
 */
package com.dormeria.ui.screens.payment.cards

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dormeria.R
import com.dormeria.dagger.component.AppComponent
import com.dormeria.lib.navigator.getNavigator
import com.dormeria.ui.screens.ListFragment
import com.dormeria.ui.screens.confirmRemoval
import com.dormeria.utils.binding.bind
import io.reactivex.Observable

class CreditCardListFragment : ListFragment(R.string.credit_card_list_title, R.string.credit_card_list_no_cards_yet, R.string.add_credit_card_title) {
    private val viewModel by lazy {
        ViewModelProvider(this, AppComponent.getInstance().viewModelFactory).get(CreditCardListViewModel::class.java)
    }

    /**
     * Each read builds a new chain, and texts are resolved with requireContext(), so the fragment
     * must be attached.
     */
    override val items: Observable<List<String>>
        get() = viewModel.creditCards.map { cards -> cards.map { it.resolve(requireContext()) } }

    /**
     * The removal Completable is created at click time for the tapped row's index.
     */
    override fun onItemClicked(index: Int) = confirmRemoval(R.string.credit_card_list_delete_card, viewModel.removeCreditCard(index))

    /**
     * Navigation happens in bind's callback once the add-card destination arrives.
     */
    override fun onAddClicked() = bind(this, viewModel.addCreditCardScreen().toObservable()) { getNavigator().navigateTo(it) }

    companion object {
        fun newInstance(): Fragment = CreditCardListFragment()
    }
}
