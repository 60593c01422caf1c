/*
 * State machine of the credits screen built with the Knot library. Changes are reduced into a
 * State, and a reduction may emit an Action whose work runs as an Rx stream. That work loads data,
 * buys a package or resolves the add screen, and feeds new Changes back. One-off outcomes, such as
 * a purchase result or a navigation target, leave through the onSideEffect callback instead of the
 * state. The initial Loading state triggers no work; loading starts only when a Load change
 * arrives.
 */
package com.dormeria.ui.screens.payment.credits

import com.dormeria.R
import com.dormeria.domain.payment.actions.PurchaseResult
import com.dormeria.domain.payment.actions.PurchaseServiceCreditsAction
import com.dormeria.domain.payment.models.CreditPackage
import com.dormeria.domain.payment.models.PaymentMethod
import com.dormeria.domain.payment.models.PaymentMethodType
import com.dormeria.lib.navigator.destination.Destination
import com.dormeria.textref.TextRef
import com.dormeria.ui.screens.payment.actions.GetAddPaymentMethodScreenAction
import com.dormeria.ui.screens.payment.credits.actions.LoadInitialCreditDataAction
import de.halfbit.knot.Knot
import de.halfbit.knot.knot
import io.reactivex.Observable

/**
 * Ready holds the loaded data plus the current selections. purchasing is true while a purchase is
 * in flight and blocks a second one.
 */
sealed class State {
    object Loading : State()
    object Error : State()
    data class Ready(
        val data: LoadInitialCreditDataAction.Data,
        val selectedPackage: CreditPackage?,
        val selectedPaymentMethod: PaymentMethod?,
        val purchasing: Boolean = false,
    ) : State()
}

/**
 * Inputs to the reducer. Loaded, LoadFailed and PurchaseFinished come back from actions; the rest
 * come from the screen.
 */
sealed class Change {
    object Load : Change()
    data class Loaded(val data: LoadInitialCreditDataAction.Data) : Change()
    object LoadFailed : Change()
    data class SelectPackage(val creditPackage: CreditPackage) : Change()
    data class SelectPaymentMethod(val paymentMethod: PaymentMethod) : Change()
    object Purchase : Change()
    object PurchaseFinished : Change()
    data class AddPaymentMethod(val type: PaymentMethodType) : Change()
}

/**
 * One-off events for the screen, delivered through onSideEffect and never stored in State.
 */
sealed class SideEffect {
    object PurchaseConfirmed : SideEffect()
    data class ShowError(val message: TextRef) : SideEffect()
    data class Navigate(val destination: Destination) : SideEffect()
}

/**
 * Work items the reducer hands to the perform blocks below.
 */
private sealed class Action {
    object Load : Action()
    data class Purchase(val creditPackage: CreditPackage, val paymentMethod: PaymentMethod) : Action()
    data class OpenAddScreen(val type: PaymentMethodType) : Action()
}

internal fun buildCreditsKnot(
    purchaseServiceCreditsAction: PurchaseServiceCreditsAction,
    loadInitialCreditDataAction: LoadInitialCreditDataAction,
    getAddPaymentMethodScreenAction: GetAddPaymentMethodScreenAction,
    onSideEffect: (SideEffect) -> Unit,
): Knot<State, Change> = knot<State, Change, Action> {
    state { initial = State.Loading }
    changes {
        reduce { change ->
            when (change) {
                // Load always returns to Loading, which also discards a Ready state and its
                // selections.
                Change.Load -> State.Loading + Action.Load
                is Change.Loaded -> State.Ready(change.data, change.data.creditPackages.firstOrNull(), change.data.paymentMethods.firstOrNull()).only
                Change.LoadFailed -> State.Error.only
                is Change.SelectPackage -> (if (this is State.Ready) copy(selectedPackage = change.creditPackage) else this).only
                is Change.SelectPaymentMethod -> (if (this is State.Ready) copy(selectedPaymentMethod = change.paymentMethod) else this).only
                Change.Purchase -> {
                    val ready = this as? State.Ready
                    val creditPackage = ready?.selectedPackage
                    val paymentMethod = ready?.selectedPaymentMethod
                    // Ignored unless the state is Ready with both selections set and no purchase
                    // running. Example: a Purchase arriving while purchasing is true leaves the
                    // state as it is and starts no second Action.
                    if (creditPackage == null || paymentMethod == null || ready.purchasing) only
                    else ready.copy(purchasing = true) + Action.Purchase(creditPackage, paymentMethod)
                }
                // Clears the in-flight flag whatever the result was; the result itself reaches the
                // screen only as a side effect.
                Change.PurchaseFinished -> (if (this is State.Ready) copy(purchasing = false) else this).only
                is Change.AddPaymentMethod -> this + Action.OpenAddScreen(change.type)
            }
        }
    }
    actions {
        perform<Action.Load> {
            // switchMapSingle drops an older load when a new Load arrives. A load error becomes
            // LoadFailed instead of an error on the action stream.
            switchMapSingle { loadInitialCreditDataAction().map<Change> { Change.Loaded(it) }.onErrorReturnItem(Change.LoadFailed) }
        }
        perform<Action.Purchase> {
            // concatMapSingle runs purchases one after another in arrival order. The result's side
            // effect is sent before PurchaseFinished reaches the reducer.
            concatMapSingle { action -> purchaseServiceCreditsAction(action.creditPackage, action.paymentMethod) }
                .doOnNext { result -> onSideEffect(result.toSideEffect()) }
                .map { Change.PurchaseFinished }
        }
        perform<Action.OpenAddScreen> {
            // A newer request cancels an unfinished one. The destination goes out as a side
            // effect, errors are swallowed, and ignoreElements means this block never feeds a
            // Change back.
            switchMap { action ->
                getAddPaymentMethodScreenAction(action.type).toObservable()
                    .doOnNext { onSideEffect(SideEffect.Navigate(it)) }
                    .onErrorResumeNext(Observable.empty())
                    .ignoreElements().toObservable<Change>()
            }
        }
    }
}

/**
 * Maps each result to one side effect. An UnknownError without its own message falls back to the
 * generic error text.
 */
private fun PurchaseResult.toSideEffect(): SideEffect = when (this) {
    PurchaseResult.Success -> SideEffect.PurchaseConfirmed
    PurchaseResult.ConnectivityError -> SideEffect.ShowError(TextRef.stringRes(R.string.common_no_connection))
    is PurchaseResult.UnknownError -> SideEffect.ShowError(message ?: TextRef.stringRes(R.string.common_error_generic))
}
