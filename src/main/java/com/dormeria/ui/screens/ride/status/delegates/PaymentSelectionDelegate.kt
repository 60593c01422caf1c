/*
 * Drives the payment-method choice shown while a ride is being booked, as part of a Knot state
 * machine. `reduce` derives a `PaymentSelection` from the ride's price and status, and starts a
 * setup load only for a charged booking. The registered prime then reduces the load result, the
 * selector click and the chosen method, and performs the load and the saving of the preferred
 * method. Signals carry dialog show and hide requests to the UI, and the `Observable` extensions
 * map states and signals to visibility, fare text and clickable items. `reduce` must first set
 * `Present(Loading)`, because the change reducers ignore states that have no `Present` selection.
 */
package com.dormeria.ui.screens.ride.status.delegates

import com.dormeria.domain.payment.actions.SavePreferredPaymentMethodAction
import com.dormeria.domain.payment.models.PurchaseType
import com.dormeria.lib.knot.PrimeRegistrar
import com.dormeria.ui.screens.ride.status.RideStatusScope
import com.dormeria.ui.screens.ride.status.actions.LoadPaymentSetupAction
import com.dormeria.ui.screens.ride.status.model.Action
import com.dormeria.ui.screens.ride.status.model.PaymentPrice
import com.dormeria.ui.screens.ride.status.model.PaymentSelection
import com.dormeria.ui.screens.ride.status.model.RideStatus
import com.dormeria.ui.screens.ride.status.model.SendSignalAction
import com.dormeria.ui.screens.ride.status.model.ShowErrorMessageAction
import com.dormeria.ui.screens.ride.status.model.State
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import de.halfbit.knot.CompositeKnot
import de.halfbit.knot.Effect
import javax.inject.Inject
import com.dormeria.R
import com.dormeria.api.models.ApiFare
import com.dormeria.domain.payment.actions.FormatMoneyAction
import com.dormeria.domain.payment.actions.FormatPaymentMethodAction
import com.dormeria.domain.payment.models.Money
import com.dormeria.domain.payment.models.PaymentMethod
import com.dormeria.textref.TextRef
import com.dormeria.ui.screens.ride.status.Mappable
import com.dormeria.ui.screens.ride.status.model.Signal
import com.dormeria.ui.utils.CallableTextItem
import io.reactivex.Observable
import io.reactivex.functions.Consumer

/**
 * One instance acts as both the partial reducer and the prime registrar. `Binders` adds it to both
 * multibound sets in `RideStatusScope`.
 */
internal class PaymentSelectionDelegate @Inject constructor(
    private val loadPaymentSetupAction: LoadPaymentSetupAction,
    private val savePreferredPaymentMethodAction: SavePreferredPaymentMethodAction,
) : PrimeRegistrar<State>, PartialReducer {

    /**
     * The branches are tried in order. For example, a `Charge` price during `Booking` with a null
     * selection yields `Present(Loading)` plus `LoadPaymentSetup`. Any later call with a non-null
     * selection returns the state unchanged, so the load is requested once per selection.
     */
    override fun reduce(partialState: State.Ready): Effect<State.Ready, Action> {
        val rideData = partialState.rideData
        val rideStatus = partialState.rideStatus

        return when {
            rideData.paymentPrice == null -> {
                // No payment price known yet, nothing to do
                partialState.only
            }
            // This is checked before the existing selection, so leaving `Booking` resets any
            // earlier choice to `None` and closes the dialog.
            rideStatus !is RideStatus.Booking -> {
                partialState.copy(
                    paymentSelection = PaymentSelection.None
                ) + SendSignalAction(HidePaymentsDialogSignal)
            }
            // Once PaymentSelection was done previously, don't do anything now
            partialState.paymentSelection != null -> {
                partialState.only
            }
            // `Loading` stays in place until `PaymentSetupLoaded` or `PaymentSetupFailed` arrives
            // from the load action.
            rideData.paymentPrice is PaymentPrice.Charge -> {
                partialState.copy(
                    paymentSelection = PaymentSelection.Present(
                        operation = PaymentSelection.Present.Operation.Loading
                    )
                ) + PaymentSelectionAction.LoadPaymentSetup
            }
            else -> {
                // Prices other than `Charge`, such as `NoCharge`, need no method choice, so the
                // selection is settled as `None`.
                partialState.copy(
                    paymentSelection = PaymentSelection.None
                ).only
            }
        }
    }

    override fun registerPrime(knot: CompositeKnot<State>) {
        knot.registerPrime<PaymentSelectionChange, Action> {
            changes {
                reduce<PaymentSelectionChange.PaymentSetupLoaded> { change ->
                    if (this !is State.Ready) return@reduce Effect.WithAction<State, Action>(this, null)
                    val paymentSelection = paymentSelection

                    // If the selection became `None` while the load was running (for example, the
                    // ride left `Booking`), the result is dropped.
                    if (paymentSelection !is PaymentSelection.Present) return@reduce Effect.WithAction<State, Action>(this, null)

                    // Keep the ride's payment method, fall back to the preferred one
                    val paymentMethod = rideData.paymentMethod ?: change.paymentSetup.preferredPaymentMethod

                    // This replaces the whole `Present`, which also moves the operation from
                    // `Loading` to `Idle`.
                    copy(
                        paymentSelection = PaymentSelection.Present(
                            paymentMethods = change.paymentSetup.paymentMethods,
                            paymentMethod = paymentMethod,
                            operation = PaymentSelection.Present.Operation.Idle
                        )
                    ).only
                }

                reduce<PaymentSelectionChange.PaymentSetupFailed> { change ->
                    if (this !is State.Ready) return@reduce Effect.WithAction<State, Action>(this, null)
                    val paymentSelection = paymentSelection

                    if (paymentSelection !is PaymentSelection.Present) return@reduce Effect.WithAction<State, Action>(this, null)

                    // Keeps any methods already held and only clears `Loading`. If the failure has
                    // no user message, a generic error text is shown instead.
                    copy(
                        paymentSelection = paymentSelection.copy(operation = PaymentSelection.Present.Operation.Idle)
                    ) + ShowErrorMessageAction(change.userMessage ?: TextRef.stringRes(R.string.common_error_generic))
                }

                reduce<PaymentSelectionChange.OnPaymentMethodSelectorClicked> {
                    if (this !is State.Ready) return@reduce Effect.WithAction<State, Action>(this, null)
                    val paymentSelection = paymentSelection

                    if (paymentSelection !is PaymentSelection.Present) return@reduce Effect.WithAction<State, Action>(this, null)

                    // Passes the knot's change consumer, so each dialog item can send its
                    // selection back into this same knot.
                    this + SendSignalAction(
                        ShowPaymentsDialogSignal(
                            items = paymentSelection.paymentMethods,
                            change = knot.change
                        )
                    )
                }

                reduce<PaymentSelectionChange.OnPaymentMethodSelected> { change ->
                    if (this !is State.Ready) return@reduce Effect.WithAction<State, Action>(this, null)
                    val paymentSelection = paymentSelection

                    if (paymentSelection !is PaymentSelection.Present) return@reduce Effect.WithAction<State, Action>(this, null)

                    // Throws `IllegalStateException` if the chosen method is not among the loaded
                    // ones.
                    check(change.paymentMethod in paymentSelection.paymentMethods)

                    // Updates the shown choice and also saves it as the preferred method for later
                    // setups.
                    copy(
                        paymentSelection = paymentSelection.copy(paymentMethod = change.paymentMethod)
                    ) + PaymentSelectionAction.StorePaymentMethod(change.paymentMethod)
                }
            }

            actions {
                perform<PaymentSelectionAction.LoadPaymentSetup> {
                    // Each `LoadPaymentSetup` action runs one load for `PurchaseType.RIDE`, and
                    // its result is turned into a success or failure change.
                    flatMapSingle {
                        loadPaymentSetupAction.perform(PurchaseType.RIDE).map { result ->
                            when (result) {
                                is LoadPaymentSetupAction.Result.Success -> {
                                    PaymentSelectionChange.PaymentSetupLoaded(result.paymentSetup)
                                }

                                is LoadPaymentSetupAction.Result.Failure -> {
                                    PaymentSelectionChange.PaymentSetupFailed(result.userMessage)
                                }
                            }
                        }
                    }
                }

                // Saving is a side effect only and emits no change back into the state.
                watch<PaymentSelectionAction.StorePaymentMethod> { action ->
                    savePreferredPaymentMethodAction(action.paymentMethod)
                }
            }
        }
    }

    @Module
    internal interface Binders {
        @Binds
        @RideStatusScope
        @IntoSet
        fun partialReducer(delegate: PaymentSelectionDelegate): PartialReducer

        @Binds
        @RideStatusScope
        @IntoSet
        fun primeRegistrar(delegate: PaymentSelectionDelegate): PrimeRegistrar<State>
    }
}

/**
 * Each payment method becomes a clickable item. Clicking it emits `OnPaymentMethodSelected` into
 * the consumer carried by the signal.
 */
fun Observable<Mappable<Signal>>.getActionShowPaymentsDialog(): Observable<List<CallableTextItem>> =
    filter { mappable -> mappable.value is ShowPaymentsDialogSignal }
            .map { mappable ->
                val signal = mappable.value as ShowPaymentsDialogSignal
                signal.items.map { it.toCallableItem(mappable.formatPaymentMethodAction, signal.change) }
            }
/**
 * Emits `Unit` on each hide signal, so the UI only needs to close the dialog.
 */
fun Observable<Mappable<Signal>>.getActionHidePaymentsDialog(): Observable<Unit> =
    filter { it.value is HidePaymentsDialogSignal }
            .map { }

/**
 * The reducer answers this change by sending `ShowPaymentsDialogSignal` with the loaded methods.
 */
fun Consumer<Any>.onPaymentMethodClicked() {
    accept(PaymentSelectionChange.OnPaymentMethodSelectorClicked)
}

/**
 * True only for a `Ready` state whose `Present` selection holds more than one method. With a
 * single method there is nothing to choose, so the result is false. Repeated values are
 * suppressed.
 */
fun Observable<Mappable<State>>.getPaymentSelectionVisible(): Observable<Boolean> =
    map { mappable ->
        mappable.value is State.Ready && mappable.value.paymentSelection is PaymentSelection.Present
                && mappable.value.paymentSelection.paymentMethods.size > 1
    }.distinctUntilChanged()

/**
 * An `Initial` state, or a `Ready` state with no price, gives empty text.
 */
fun Observable<Mappable<State>>.getFare(): Observable<TextRef> =
    map { mappable ->
        when (val state = mappable.value) {
            is State.Initial -> TextRef.EMPTY
            is State.Ready -> {
                // A method chosen in the selection takes precedence over the ride's own method.
                val paymentMethod = state.paymentSelection.let {
                    (it as? PaymentSelection.Present)?.paymentMethod
                } ?: state.rideData.paymentMethod

                state.rideData.paymentPrice?.toText(paymentMethod, mappable.formatMoneyAction, mappable.formatPaymentMethodAction)
                        ?: TextRef.EMPTY
            }
        }
    }.distinctUntilChanged()

/**
 * `NoCharge` maps to a fixed string. A `Charge` price is formatted as money, flagged as an
 * estimate when `priceType` is `ESTIMATE`, and combined with the formatted payment method when one
 * is known.
 */
private fun PaymentPrice.toText(paymentMethod: PaymentMethod?, formatMoneyAction: FormatMoneyAction, formatPaymentMethodAction: FormatPaymentMethodAction): TextRef = when (this) {
    PaymentPrice.NoCharge -> TextRef.stringRes(R.string.ride_fare_no_payment_method)
    is PaymentPrice.Charge -> formatMoneyAction(Money(price, currency), priceType == ApiFare.BookingPriceType.ESTIMATE)
            .let { fare ->
                if (paymentMethod != null) TextRef.stringRes(R.string.ride_fare_by_payment_method, fare, formatPaymentMethodAction(paymentMethod)) else fare
            }
}

/**
 * Calls `block` only when the state is `Ready` and its selection is of type `S`. Otherwise it
 * returns the state unchanged with no action.
 */
private inline fun <reified S : PaymentSelection> State.whenReadyAnd(block: (State.Ready, S) -> Effect<State, Action>): Effect<State, Action> =
        when (this) {
            is State.Ready -> when (val paymentSelection = paymentSelection) {
                is S -> block(this, paymentSelection)
                else -> Effect.WithAction(this)
            }
            else -> Effect.WithAction(this)
        }

/**
 * The item text comes from the formatter, and a click sends this method as the selection.
 */
fun PaymentMethod.toCallableItem(formatPaymentMethodAction: FormatPaymentMethodAction, change: Consumer<Any>) =
        CallableTextItem(text = formatPaymentMethodAction(this)) {
            change.accept(PaymentSelectionChange.OnPaymentMethodSelected(this))
        }
