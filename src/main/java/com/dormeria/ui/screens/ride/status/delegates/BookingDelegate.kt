/*
 * Drives booking and cancellation of a ride offer on the ride status screen as a small state
 * machine over State.Ready.bookingOperation. UI clicks push BookingChange values into the knot.
 * The change reducers set the operation to Booking or Cancelling and emit a BookingAction, whose
 * side effect calls the purchase or cancel action and feeds back a Success or Failure change.
 * Success moves to a Confirming phase while the ride status is still Booking, and the partial
 * reducer clears Confirming once the status reaches Booked or Cancelled. The top-level extensions
 * derive cancel visibility and the book button countdown window from the same state.
 */
package com.dormeria.ui.screens.ride.status.delegates

import com.dormeria.R
import com.dormeria.domain.payment.actions.PurchaseBookingAction
import com.dormeria.domain.payment.actions.PurchaseResult
import com.dormeria.lib.knot.PrimeRegistrar
import com.dormeria.textref.TextRef
import com.dormeria.ui.screens.ride.status.RideStatusScope
import com.dormeria.ui.screens.ride.status.actions.CancelRideAction
import com.dormeria.ui.screens.ride.status.model.Action
import com.dormeria.ui.screens.ride.status.model.BookingOperation
import com.dormeria.ui.screens.ride.status.model.RideStatus
import com.dormeria.ui.screens.ride.status.model.ShowErrorMessageAction
import com.dormeria.ui.screens.ride.status.model.State

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

import de.halfbit.knot.CompositeKnot
import de.halfbit.knot.Effect

import io.reactivex.Single

import javax.inject.Inject
import androidx.fragment.app.Fragment
import com.dormeria.domain.payment.models.PaymentMethod
import com.dormeria.ui.screens.ride.status.Mappable
import com.dormeria.ui.screens.ride.status.model.PaymentSelection
import com.dormeria.ui.screens.ride.status.model.RideData
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.time.Duration
import java.time.Instant
import se.gustavkarlsson.koptional.Absent
import se.gustavkarlsson.koptional.Optional
import se.gustavkarlsson.koptional.optionalOf

/**
 * Bound both as a partial reducer and as a prime registrar, so the knot runs its change reducers
 * as well as its state-driven cleanup of the confirming phase.
 */
internal class BookingDelegate @Inject constructor(
    private val purchaseBookingAction: PurchaseBookingAction,
    private val cancelRideAction: CancelRideAction,
) : PartialReducer,
    PrimeRegistrar<State> {

    // A confirming operation ends once the ride status shows it as booked or cancelled.
    override fun reduce(partialState: State.Ready): Effect<State.Ready, Action> =
        partialState.run {
            val rideStatusIsBookedOrCancelled = rideStatus is RideStatus.Booked || rideStatus is RideStatus.Cancelled
            when {
                // Any other combination, including an in-flight Booking or Cancelling, leaves the
                // state unchanged and emits no action.
                bookingOperation is BookingOperation.Confirming && rideStatusIsBookedOrCancelled -> copy(bookingOperation = null)
                else -> this
            }
        }.only

    override fun registerPrime(knot: CompositeKnot<State>) = knot.registerPrime<BookingChange, Action> {
        changes {
            reduce<BookingChange.CreateBooking> { change ->
                if (this !is State.Ready) return@reduce Effect.WithAction(this, null)

                // Repeated taps are ignored: any operation in flight, including a cancellation,
                // blocks a new booking.
                if (bookingOperation != null) {
                    return@reduce only
                }

                // Without a payment selection the change goes to unexpected instead of starting a
                // booking.
                val paymentSelection = paymentSelection ?: unexpected(change)

                // The operation becomes Booking before the action runs, so the guard above rejects
                // duplicate taps during the purchase.
                val newState = copy(bookingOperation = BookingOperation.Booking)
                val action = BookingAction.CreateBooking(
                    hostFragment = change.hostFragment,
                    rideId = rideData.rideId,
                    rideVersion = rideData.rideVersion,
                    paymentMethod = paymentSelection.paymentMethod,
                )

                newState + action
            }

            // If the ride status has already left Booking, the confirming phase is skipped and the
            // operation clears at once; otherwise it waits until reduce sees Booked or Cancelled.
            reduce(BookingChange.CreateBooking.Success::class) {
                if (this !is State.Ready) return@reduce Effect.WithAction(this, null)

                // A result that arrives after the operation changed, for example after a cancel
                // replaced Booking with Cancelling, is dropped.
                val isBooking = bookingOperation is BookingOperation.Booking
                if (!isBooking) return@reduce only

                val newState = copy(
                    bookingOperation = rideStatus.detectBookingOperation(BookingOperation.Confirming.Booking),
                )

                newState.only
            }

            reduce<BookingChange.CreateBooking.Failure> { change ->
                if (this !is State.Ready) return@reduce Effect.WithAction(this, null)

                val isBooking = bookingOperation is BookingOperation.Booking
                if (!isBooking) return@reduce only

                val newState = copy(bookingOperation = null)

                // A null message yields a null action, so only the state reset is emitted.
                val showErrorAction = change.userMessage?.let { ShowErrorMessageAction(it) }

                newState + showErrorAction
            }

            reduce(BookingChange.CancelBooking::class) {
                if (this !is State.Ready) return@reduce Effect.WithAction(this, null)

                // Cancel is ignored when the ride is not in Booking status or a cancellation is
                // already in progress or confirming.
                if (!isCancellable) return@reduce only

                // Example: cancelling during an in-flight purchase gives
                // Cancelling.RideAndBooking; cancelling with no operation gives Cancelling.Ride.
                val newState = copy(bookingOperation = detectCancellingOperation())
                val action = BookingAction.CancelBooking(rideData.rideId, rideData.rideVersion)

                newState + action
            }

            reduce(BookingChange.CancelBooking.Success::class) {
                if (this !is State.Ready) return@reduce Effect.WithAction(this, null)

                // This check guards the cast below, which carries the Cancelling variant into
                // Confirming.Cancellation.
                val isCancelling = bookingOperation is BookingOperation.Cancelling
                if (!isCancelling) return@reduce only

                val newState = copy(
                    bookingOperation = rideStatus.detectBookingOperation(BookingOperation.Confirming.Cancellation(bookingOperation as BookingOperation.Cancelling)),
                )

                newState.only
            }

            reduce<BookingChange.CancelBooking.Failure> { change ->
                if (this !is State.Ready) return@reduce Effect.WithAction(this, null)

                val isCancelling = bookingOperation is BookingOperation.Cancelling
                if (!isCancelling) return@reduce only

                val newState = copy(bookingOperation = null)

                val showErrorAction = change.userMessage?.let { ShowErrorMessageAction(it) }

                newState + showErrorAction
            }
        }

        actions {
            perform<BookingAction> {
                // switchMapSingle disposes the previous in-flight call when a new action arrives,
                // so a cancel issued during a purchase drops the purchase result and the
                // Cancelling state governs the outcome.
                switchMapSingle { action ->
                    when (action) {
                        is BookingAction.CreateBooking -> createBooking(action)
                        is BookingAction.CancelBooking -> cancelBooking(action)
                    }
                }
            }
        }
    }

    /**
     * Maps each purchase result to a CreateBooking change: connectivity errors get the shared
     * no-connection text, and unknown errors pass their own message through.
     */
    private fun createBooking(action: BookingAction.CreateBooking): Single<BookingChange> =
        purchaseBookingAction
            .invoke(
                action.hostFragment,
                action.rideId,
                action.rideVersion,
                action.paymentMethod,
            ).map { purchaseResult ->
                when (purchaseResult) {
                    is PurchaseResult.Success -> BookingChange.CreateBooking.Success
                    PurchaseResult.ConnectivityError -> BookingChange.CreateBooking.Failure(
                        userMessage = TextRef.stringRes(R.string.common_no_connection),
                    )
                    is PurchaseResult.UnknownError -> BookingChange.CreateBooking.Failure(purchaseResult.message)
                }
            }

    /**
     * Cancellation follows the same pattern, with a Failure carrying the cancel action's user
     * message.
     */
    private fun cancelBooking(action: BookingAction.CancelBooking): Single<BookingChange> =
        cancelRideAction(action.rideId, action.rideVersion)
            .map { cancelResult ->
                when (cancelResult) {
                    CancelRideAction.Result.Success -> BookingChange.CancelBooking.Success
                    is CancelRideAction.Result.Failure -> BookingChange.CancelBooking.Failure(cancelResult.userMessage)
                }
            }

    /**
     * Binds this delegate into the scoped sets of partial reducers and prime registrars, so the
     * ride status knot finds it in both roles.
     */
    @Module
    interface Binders {

        @Binds
        @IntoSet
        @RideStatusScope
        fun partialReducer(delegate: BookingDelegate): PartialReducer

        @Binds
        @IntoSet
        @RideStatusScope
        fun primeRegistrar(delegate: BookingDelegate): PrimeRegistrar<State>
    }
}

private const val BOOKING_COUNTDOWN_SECONDS = 30L

/**
 * Turns a book click into a change, and the fragment travels with the resulting action into the
 * purchase call.
 */
fun Consumer<Any>.onBookClicked(hostFragment: Fragment) {
    accept(BookingChange.CreateBooking(hostFragment))
}

fun Consumer<Any>.onCancelClicked() {
    accept(BookingChange.CancelBooking)
}

// The last BOOKING_COUNTDOWN_SECONDS before the ride offer expires for the passenger.
private fun getBookingCountdownWindow(rideData: RideData): Optional<ClosedRange<Instant>> =
    rideData.validForPassengerUntil?.let {
        // Example: validForPassengerUntil of 12:00:30 gives the window 12:00:00..12:00:30, and a
        // missing expiry gives Absent.
        optionalOf(
            (it - Duration.ofSeconds(BOOKING_COUNTDOWN_SECONDS))..it
        )
    }
        ?: Absent

internal val PaymentSelection.paymentMethod: PaymentMethod?
    get() = when (this) {
        // None maps to null, so a CreateBooking action can carry no payment method.
        PaymentSelection.None -> null
        is PaymentSelection.Present -> paymentMethod
    }

internal fun RideStatus.detectBookingOperation(confirmingOperation: BookingOperation): BookingOperation? =
    when (this) {
        // Any status other than Booking yields null, which ends the operation immediately.
        !is RideStatus.Booking -> null
        else -> confirmingOperation
    }

internal val State.Ready.isCancellable: Boolean
    get() = rideStatus is RideStatus.Booking && when (bookingOperation) {
        // Cancelling and Confirming.Cancellation are excluded, so a second cancel cannot start
        // while one is under way.
        BookingOperation.Booking, BookingOperation.Confirming.Booking, null -> true
        else -> false
    }

/**
 * Call this only when isCancellable holds, as the CancelBooking reducer does; any other operation
 * throws.
 */
internal fun State.Ready.detectCancellingOperation(): BookingOperation.Cancelling =
    when (bookingOperation) {
        BookingOperation.Booking, BookingOperation.Confirming.Booking -> BookingOperation.Cancelling.RideAndBooking
        null -> BookingOperation.Cancelling.Ride
        else -> throw IllegalStateException("Cancellable operation expected, actual: $bookingOperation")
    }

/**
 * Emits the countdown window only while the ride is Booking.Ready; distinctUntilChanged stops
 * unrelated state updates from re-emitting the same window.
 */
fun Observable<Mappable<State>>.getBookButtonCountdownValue(): Observable<Optional<ClosedRange<Instant>>> =
    map { state ->
        when (val value = state.value) {
            is State.Ready -> when (value.rideStatus) {
                is RideStatus.Booking.Ready -> getBookingCountdownWindow(value.rideData)
                else -> Absent
            }
            else -> Absent
        }
    }
        .distinctUntilChanged()

/**
 * The cancel control is visible exactly when isCancellable holds and is hidden for states that are
 * not Ready.
 */
fun Observable<Mappable<State>>.getProgressBarCancelVisible(): Observable<Boolean> =
    map { state ->
        when (val value = state.value) {
            is State.Ready -> value.isCancellable
            else -> false
        }
    }
        .distinctUntilChanged()
