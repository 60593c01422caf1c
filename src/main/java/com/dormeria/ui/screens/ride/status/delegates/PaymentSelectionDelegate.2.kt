package com.dormeria.ui.screens.ride.status.delegates

import com.dormeria.R
import com.dormeria.api.models.ApiFare
import com.dormeria.domain.payment.actions.FormatMoneyAction
import com.dormeria.domain.payment.actions.FormatPaymentMethodAction
import com.dormeria.domain.payment.models.Money
import com.dormeria.domain.payment.models.PaymentMethod
import com.dormeria.textref.TextRef
import com.dormeria.ui.screens.ride.status.Mappable
import com.dormeria.ui.screens.ride.status.model.Action
import com.dormeria.ui.screens.ride.status.model.PaymentPrice
import com.dormeria.ui.screens.ride.status.model.PaymentSelection
import com.dormeria.ui.screens.ride.status.model.Signal
import com.dormeria.ui.screens.ride.status.model.State
import com.dormeria.ui.utils.CallableTextItem
import de.halfbit.knot.Effect
import io.reactivex.Observable
import io.reactivex.functions.Consumer

val Observable<Mappable<Signal>>.actionShowPaymentsDialog: Observable<List<CallableTextItem>>
    get() = filter { mappable -> mappable.value is ShowPaymentsDialogSignal }
            .map { mappable ->
                val signal = mappable.value as ShowPaymentsDialogSignal
                // Each dialog item reports its click through the signal's own change consumer.
                signal.items.map { it.toCallableItem(mappable.formatPaymentMethodAction, signal.change) }
            }
val Observable<Mappable<Signal>>.actionHidePaymentsDialog: Observable<Unit>
    get() = filter { it.value is HidePaymentsDialogSignal }
            .map { }

fun Consumer<Any>.onPaymentMethodClicked() {
    accept(PaymentSelectionChange.OnPaymentMethodSelectorClicked)
}

/**
 * Shown only for a Ready state with a Present selection offering more than one method. With a
 * single method there is nothing to choose, so the selector stays hidden.
 */
val Observable<Mappable<State>>.paymentSelectionVisible: Observable<Boolean>
    get() = map { mappable ->
        mappable.value is State.Ready && mappable.value.paymentSelection is PaymentSelection.Present
                && (mappable.value.paymentSelection as PaymentSelection.Present).paymentMethods.size > 1
    }.distinctUntilChanged()

val Observable<Mappable<State>>.fare: Observable<TextRef>
    get() = map { mappable ->
        when (val state = mappable.value) {
            is State.Initial -> TextRef.EMPTY
            is State.Ready -> {
                // A method picked in a Present selection wins. Otherwise, or when that pick is
                // null, the ride data's method is used.
                val paymentMethod = state.paymentSelection.let {
                    (it as? PaymentSelection.Present)?.paymentMethod
                } ?: state.rideData.paymentMethod

                state.rideData.paymentPrice?.toText(paymentMethod, mappable.formatMoneyAction, mappable.formatPaymentMethodAction)
                        ?: TextRef.EMPTY
            }
        }
    }.distinctUntilChanged()

/**
 * NoCharge ignores the method. Charge is formatted as an estimate only for ESTIMATE prices and is
 * wrapped with the method text only when a method is known.
 */
private fun PaymentPrice.toText(paymentMethod: PaymentMethod?, formatMoneyAction: FormatMoneyAction, formatPaymentMethodAction: FormatPaymentMethodAction): TextRef = when (this) {
    PaymentPrice.NoCharge -> TextRef.stringRes(R.string.ride_fare_no_payment_method)
    is PaymentPrice.Charge -> formatMoneyAction(Money(price, currency), priceType == ApiFare.BookingPriceType.ESTIMATE)
            .let { fare ->
                if (paymentMethod != null) TextRef.stringRes(R.string.ride_fare_by_payment_method, fare, formatPaymentMethodAction(paymentMethod)) else fare
            }
}

/**
 * Runs block only for a Ready state whose selection is an S. Any other state is returned unchanged
 * with no action.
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
 * Clicking the item sends OnPaymentMethodSelected carrying this method.
 */
fun PaymentMethod.toCallableItem(formatPaymentMethodAction: FormatPaymentMethodAction, change: Consumer<Any>) =
        CallableTextItem(text = formatPaymentMethodAction(this)) {
            change.accept(PaymentSelectionChange.OnPaymentMethodSelected(this))
        }
