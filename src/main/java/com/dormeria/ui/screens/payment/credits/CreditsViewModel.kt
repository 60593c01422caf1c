/*
 * Screen model for buying service credits. It owns the credits Knot, starts loading on creation
 * and turns Ready states into package texts. The side-effect stream is injected next to the Knot,
 * and the fragment binds to the package list, balance and side effects.
 */
package com.dormeria.ui.screens.payment.credits

import androidx.lifecycle.ViewModel
import com.dormeria.BaseComponent
import com.dormeria.R
import com.dormeria.api.service.mapResultOrError
import com.dormeria.domain.payment.actions.FormatMoneyAction
import com.dormeria.domain.payment.actions.FormatPaymentMethodAction
import com.dormeria.domain.payment.models.Money
import com.dormeria.textref.TextRef
import de.halfbit.knot.Knot
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/**
 * The credit packages on offer; choosing one buys it with the first payment method, or opens the add screen when there is none.
 */
class CreditsViewModel @Inject constructor(
    private val formatMoneyAction: FormatMoneyAction,
    private val formatPaymentMethodAction: FormatPaymentMethodAction,
    private val knot: Knot<State, Change>,
    val sideEffects: Observable<SideEffect>,
) : ViewModel() {
    /**
     * Only Ready states emit, so the list stays silent while loading or after a failed load. Each
     * text carries one package's credits and price.
     */
    val packages: Observable<List<TextRef>> = knot.state.ofType(State.Ready::class.java).map { ready ->
        ready.data.creditPackages.map { TextRef.stringRes(R.string.credits_purchase_with_money, formatMoneyAction(it.credits), formatMoneyAction(it.price)) }
    }

    /**
     * Each read builds a new request through the service, so every caller gets a fresh balance.
     */
    val balance: Single<TextRef>
        get() = BaseComponent.getInstance().iokiService().getServiceCredits().mapResultOrError()
            .map { TextRef.stringRes(R.string.nav_item_credits_subtitle_with_balance, formatMoneyAction(Money(it.amount, it.currency))) }

    /**
     * Load is sent once per view model instance, so recreating the fragment within the same
     * ViewModel scope does not reload.
     */
    init {
        knot.change.accept(Change.Load)
    }

    fun onPackageClicked(index: Int) {
        // Reads the first state the stream gives, blocking the caller. Any state other than Ready
        // makes the tap do nothing.
        val ready = knot.state.blockingFirst() as? State.Ready ?: return
        // Without a selected payment method the tap opens the add screen for the first offered
        // type, or does nothing when no type is offered.
        if (ready.selectedPaymentMethod == null) ready.data.paymentMethodTypes.firstOrNull()?.let { knot.change.accept(Change.AddPaymentMethod(it)) }
        else {
            // The order matters: the reducer buys whatever package is selected when Purchase
            // arrives. An index outside creditPackages throws here.
            knot.change.accept(Change.SelectPackage(ready.data.creditPackages[index]))
            knot.change.accept(Change.Purchase)
        }
    }
}
