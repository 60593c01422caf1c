/*
 * SEPA accounts list screen: rows come from the view model. Tapping a row asks for confirmation
 * before removing it, and the add button navigates to the screen that the view model resolves.
 */
package com.dormeria.ui.screens.payment.sepas

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dormeria.R
import com.dormeria.dagger.component.AppComponent
import com.dormeria.lib.navigator.getNavigator
import com.dormeria.ui.screens.ListFragment
import com.dormeria.ui.screens.confirmRemoval
import com.dormeria.utils.binding.bind
import io.reactivex.Observable

class SepaListFragment : ListFragment(R.string.sepa_list_title, R.string.sepa_list_no_accounts_yet, R.string.add_sepa_title) {
    /**
     * Created lazily because the fragment must be attached to reach its view model store.
     */
    private val viewModel by lazy { ViewModelProvider(this, AppComponent.getInstance().viewModelFactory).get(SepaListViewModel::class.java) }

    override val items: Observable<List<String>> get() = viewModel.sepaAccounts

    /**
     * Removal starts only after confirmation; the index is the row tapped.
     */
    override fun onItemClicked(index: Int) = confirmRemoval(R.string.sepa_list_deletion_dialog_title, viewModel.removeSepaAccount(index))

    /**
     * The binding ties the lookup to this fragment's lifecycle before navigating.
     */
    override fun onAddClicked() = bind(this, viewModel.addSepaScreen().toObservable()) { getNavigator().navigateTo(it) }

    companion object {
        fun newInstance(): Fragment = SepaListFragment()
    }
}
