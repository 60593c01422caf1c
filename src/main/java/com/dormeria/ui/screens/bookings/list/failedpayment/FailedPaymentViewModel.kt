/*
 * Drives the failed-payment screen from one state value that holds the loaded data, the selected
 * payment method and a busy flag. Each view stream is derived from that state, and one-shot events
 * go out through separate subjects. Construction starts a load, and a reload does the same.
 * Choosing a method stores it as preferred and selects it. Paying needs a selected method, keeps
 * busy set while the payment runs, and on success sends a message and then a close request.
 */
package com.dormeria.ui.screens.bookings.list.failedpayment

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.dormeria.R
import com.dormeria.domain.payment.actions.FormatMoneyAction
import com.dormeria.domain.payment.actions.FormatPaymentMethodAction
import com.dormeria.domain.payment.actions.PayOutstandingMoneyAction
import com.dormeria.domain.payment.actions.PurchaseResult
import com.dormeria.domain.payment.actions.SavePreferredPaymentMethodAction
import com.dormeria.domain.payment.models.PaymentMethod
import com.dormeria.lib.stripe.StripeAdapter
import com.dormeria.textref.TextRef
import com.dormeria.ui.screens.ViewModelHolder
import com.dormeria.ui.screens.bookings.list.Booking
import com.dormeria.ui.screens.bookings.list.failedpayment.action.GetFailedPaymentDataAction
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.rx2.rxSingle
import se.gustavkarlsson.koptional.Optional
import se.gustavkarlsson.koptional.optionalOf

/**
 * Loads the outstanding amount with the unpaid rides and pays it with the chosen method (the preferred one, else the
 * first); a successful payment asks to close the screen.
 */
class FailedPaymentViewModel internal constructor(
    private val context: Context,
    private val getFailedPaymentDataAction: GetFailedPaymentDataAction,
    private val payOutstandingMoneyAction: PayOutstandingMoneyAction,
    private val formatMoneyAction: FormatMoneyAction,
    private val formatPaymentMethodAction: FormatPaymentMethodAction,
    private val savePreferredPaymentMethodAction: SavePreferredPaymentMethodAction,
) : ViewModelHolder() {
    /**
     * busy starts as true, so the loading indicator shows from construction until the first load
     * ends.
     */
    private data class State(val data: GetFailedPaymentDataAction.Data? = null, val selected: PaymentMethod? = null, val busy: Boolean = true)

    private val state = BehaviorSubject.createDefault(State())
    /**
     * Emits only after data has loaded, and only when the data differs from the last, so selecting
     * a method or toggling busy does not re-emit the amount or the rides.
     */
    private val data = state.filter { it.data != null }.map { it.data!! }.distinctUntilChanged()
    private val navigateToRideStatus = PublishSubject.create<String>()
    private val paymentMethodLabels = PublishSubject.create<List<String>>()
    /**
     * The flag is false for the generic load error and for the success note, and true for payment
     * errors.
     */
    private val message = PublishSubject.create<Pair<TextRef, Boolean>>()
    private val close = PublishSubject.create<Unit>()

    val showLoading: Observable<Boolean> = state.map { it.busy }.distinctUntilChanged()
    val enableViews: Observable<Boolean> = state.map { !it.busy }.distinctUntilChanged()
    val showPay: Observable<Boolean> = state.map { it.selected != null }.distinctUntilChanged()
    /**
     * Empty while no method is selected; otherwise the pay-by text filled with the selected
     * method's formatted label.
     */
    val showPayBy: Observable<Optional<String>> = state.map { state ->
        optionalOf(state.selected?.let { context.getString(R.string.failed_payment_pay_by, formatPaymentMethodAction(it).resolve(context)) })
    }.distinctUntilChanged()
    val showAddPaymentMethod: Observable<Boolean> = data.map { it.paymentMethods.isEmpty() }
    val paymentAmount: Observable<TextRef> = data.map { formatMoneyAction(it.paymentAmount) }
    val failedRidesCount: Observable<Int> = data.map { it.rides.size }
    val failedRides: Observable<List<Booking>> = data.map { it.rides }
    val actionNavigateToRideStatus: Observable<String> = navigateToRideStatus
    val actionShowPaymentMethods: Observable<List<String>> = paymentMethodLabels
    val actionShowMessage: Observable<Pair<TextRef, Boolean>> = message
    val actionCloseView: Observable<Unit> = close

    /**
     * 3-D Secure opens from the fragment handed to the pay call, so nothing more is handed to it.
     */
    val actionStripe3DSecure: Observable<(Fragment) -> Unit> = Observable.never()

    init {
        load()
    }

    /**
     * Applies the change to the current state and emits the result; the subject is created with a
     * default, so a value is always present.
     */
    private fun update(change: (State) -> State) = state.onNext(change(state.value!!))

    private fun load() {
        update { it.copy(busy = true) }
        // Runs the suspending loader as a Single and handles its result on the main thread. On
        // success a whole new State replaces the old one, so an earlier selection gives way to the
        // preferred method, or else the first.
        disposables += rxSingle { getFailedPaymentDataAction.invoke() }.observeOn(AndroidSchedulers.mainThread()).subscribe { result ->
            when (result) {
                is GetFailedPaymentDataAction.Result.Success ->
                    state.onNext(State(result.data, result.data.preferredPaymentMethod ?: result.data.paymentMethods.firstOrNull(), false))
                GetFailedPaymentDataAction.Result.Failure -> {
                    // Keeps the earlier data and selection, so a failed reload leaves the last
                    // loaded screen in place.
                    update { it.copy(busy = false) }
                    message.onNext(TextRef.stringRes(R.string.common_error_generic) to false)
                }
            }
        }
    }

    fun reloadNewPaymentMethods() = load()

    fun onRideClicked(item: Booking) = navigateToRideStatus.onNext(item.rideId)

    fun onPayByClicked() {
        // Does nothing before data has loaded. Labels keep the order of paymentMethods, so the
        // index passed back to onPaymentMethodSelected maps to the same method.
        state.value?.data?.let { data -> paymentMethodLabels.onNext(data.paymentMethods.map { formatPaymentMethodAction(it).resolve(context) }) }
    }

    fun onPaymentMethodSelected(index: Int) {
        // Throws unless data has loaded and index is a valid position in its method list.
        val method = state.value!!.data!!.paymentMethods[index]
        savePreferredPaymentMethodAction(method)
        update { it.copy(selected = method) }
    }

    fun onPayClicked(fragment: Fragment) {
        val current = state.value!!
        // Without a selected method the tap is ignored and busy stays unchanged.
        val method = current.selected ?: return
        update { it.copy(busy = true) }
        // Pays the whole outstanding amount at once, not single rides.
        disposables += payOutstandingMoneyAction(fragment, current.data!!.paymentAmount, method)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                update { it.copy(busy = false) }
                // Busy was cleared just above, so views re-enable whatever the outcome.
                when (result) {
                    PurchaseResult.Success -> {
                        message.onNext(TextRef.stringRes(R.string.failed_payment_payment_succeeded) to false)
                        // Sent after the success message, so observers get the message before the
                        // close request.
                        close.onNext(Unit)
                    }
                    PurchaseResult.ConnectivityError -> message.onNext(TextRef.stringRes(R.string.common_no_connection) to true)
                    is PurchaseResult.UnknownError -> message.onNext((result.message ?: TextRef.stringRes(R.string.common_error_generic)) to true)
                }
            }
    }

    /**
     * Ends the 3-D Secure of a card payment; the payment then finishes or fails with the payment provider's answer.
     */
    fun onStripeResult(requestCode: Int, data: Intent?) = StripeAdapter.onPaymentResult(requestCode, data)
}
