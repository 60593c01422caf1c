/*
 * Credit purchase screen on top of ListFragment. It lists packages from CreditsViewModel, forwards
 * taps to it, and answers its side effects with snackbars or navigation. The toolbar subtitle
 * shows the balance, loaded when the view is created and again after each confirmed purchase.
 */
package com.dormeria.ui.screens.payment.credits

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.dormeria.R
import com.dormeria.dagger.component.AppComponent
import com.dormeria.lib.navigator.getNavigator
import com.dormeria.textref.TextRef
import com.dormeria.ui.screens.ListFragment
import com.dormeria.utils.binding.bind
import io.reactivex.Observable

class CreditsFragment : ListFragment(R.string.credits_title, R.string.credits_none_available) {
    private val viewModel by lazy { ViewModelProvider(this, AppComponent.getInstance().viewModelFactory).get(CreditsViewModel::class.java) }

    /**
     * Texts are resolved with requireContext(), so items must only be read while the fragment is
     * attached.
     */
    override val items: Observable<List<String>> get() = viewModel.packages.map { packages -> packages.map { it.resolve(requireContext()) } }

    override fun onItemClicked(index: Int) = viewModel.onPackageClicked(index)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showBalance()
        // Bound once the view exists, because the handlers use the toolbar, snackbars and the
        // navigator.
        bind(this, viewModel.sideEffects) { effect ->
            when (effect) {
                // The balance is reloaded after a confirmed purchase so the subtitle shows the new
                // amount.
                SideEffect.PurchaseConfirmed -> showSnackbar(TextRef.stringRes(R.string.credits_confirmed_purchase)).also { showBalance() }
                is SideEffect.ShowError -> showSnackbar(effect.message)
                is SideEffect.Navigate -> getNavigator().navigateTo(effect.destination)
            }
        }
    }

    /**
     * A failing balance request becomes an empty stream, so the subtitle keeps its previous value
     * and no error is shown.
     */
    private fun showBalance() = bind(this, viewModel.balance.toObservable().onErrorResumeNext(Observable.empty())) {
        requireView().findViewById<Toolbar>(R.id.screenToolbar).subtitle = it.resolve(requireContext())
    }
}
