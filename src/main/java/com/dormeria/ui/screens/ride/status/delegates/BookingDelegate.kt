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

class BookingDelegate @Inject constructor(
    private val purchaseBookingAction: PurchaseBookingAction,
    private val cancelRideAction: CancelRideAction,
) : PartialReducer,
    PrimeRegistrar<State> {

    // A confirming operation ends once the ride status shows it as booked or cancelled.
    override fun reduce(partialState: State.Ready): Effect<State.Ready, Action> =
        partialState.run {
            val rideStatusIsInBookedState = rideStatus is RideStatus.Booked || rideStatus is RideStatus.Cancelled
            when {
                bookingOperation is BookingOperation.Confirming && rideStatusIsInBookedState -> copy(bookingOperation = null)
                else -> this
            }
        }.only

    override fun registerPrime(knot: CompositeKnot<State>) = knot.registerPrime<BookingChange, Action> {
        changes {
            reduce(BookingChange.CreateBooking::class) { change ->
                if (this !is State.Ready) return@reduce Effect.WithAction(this, null)

                // Any operation already in progress blocks a second booking request, so one
                // tap-burst sends only one purchase.
                if (bookingOperation != null) {
                    return@reduce only
                }

                // A booking request needs a payment selection; without one it goes to
                // unexpected(change).
                val paymentSelection = paymentSelection ?: unexpected(change)

                val newState = copy(bookingOperation = BookingOperation.Booking)
                val action = BookingAction.CreateBooking(
                    hostFragment = change.hostFragment,
                    rideId = rideData.rideId,
                    rideVersion = rideData.rideVersion,
                    paymentMethod = paymentSelection.getPaymentMethod(),
                )

                newState + action
            }

            reduce(BookingChange.CreateBooking.Success::class) {
                if (this !is State.Ready) return@reduce Effect.WithAction(this, null)

                // A success arriving after the operation has been cleared or replaced is ignored,
                // so a stale result cannot overwrite newer state.
                val isBooking = bookingOperation is BookingOperation.Booking
                if (!isBooking) return@reduce only

                // When the fallback Confirming.Booking is used, reduce above clears it once the
                // ride status shows Booked or Cancelled.
                val newState = copy(
                    bookingOperation = detectBookingOperation(
                        rideStatus = rideStatus,
                        fallback = BookingOperation.Confirming.Booking,
                    ),
                )

                newState.only
            }

            reduce(BookingChange.CreateBooking.Failure::class) { change ->
                if (this !is State.Ready) return@reduce Effect.WithAction(this, null)

                val isBooking = bookingOperation is BookingOperation.Booking
                if (!isBooking) return@reduce only

                val newState = copy(bookingOperation = null)

                // A failure without a user message still clears the operation but shows no error.
                val showErrorAction = change.userMessage?.let { ShowErrorMessageAction(it) }

                newState + showErrorAction
            }

            reduce(BookingChange.CancelBooking::class) {
                if (this !is State.Ready) return@reduce Effect.WithAction(this, null)

                // A request that isCancellable rejects leaves the state as it is and sends
                // nothing.
                if (!isCancellable(this)) return@reduce only

                val newState = copy(bookingOperation = detectCancellingOperation(this))
                val action = BookingAction.CancelBooking(rideData.rideId, rideData.rideVersion)

                newState + action
            }

            reduce(BookingChange.CancelBooking.Success::class) {
                if (this !is State.Ready) return@reduce Effect.WithAction(this, null)

                // As with booking, a success is only applied while a cancellation is still in
                // progress.
                val isCancelling = bookingOperation is BookingOperation.Cancelling
                if (!isCancelling) return@reduce only

                // The cast holds because of the check above; the confirming fallback wraps the
                // cancelling operation it follows.
                val newState = copy(
                    bookingOperation = detectBookingOperation(
                        rideStatus = rideStatus,
                        fallback = BookingOperation.Confirming.Cancellation(bookingOperation as BookingOperation.Cancelling),
                    ),
                )

                newState.only
            }

            reduce(BookingChange.CancelBooking.Failure::class) { change ->
                if (this !is State.Ready) return@reduce Effect.WithAction(this, null)

                val isCancelling = bookingOperation is BookingOperation.Cancelling
                if (!isCancelling) return@reduce only

                val newState = copy(bookingOperation = null)

                val showErrorAction = change.userMessage?.let { ShowErrorMessageAction(it) }

                newState + showErrorAction
            }
        }

        actions {
            performAll<BookingAction> {
                // switchMapSingle drops the result of a request still pending when a newer
                // BookingAction arrives, so only the latest request produces a change.
                switchMapSingle { action ->
                    when (action) {
                        is BookingAction.CreateBooking -> createBooking(action)
                        is BookingAction.CancelBooking -> cancelBooking(action)
                    }
                }
            }
        }
    }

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
                    // Connectivity failures show the generic no-connection text, while unknown
                    // errors pass on the purchase message.
                    PurchaseResult.ConnectivityError -> BookingChange.CreateBooking.Failure(
                        userMessage = TextRef.stringRes(R.string.common_no_connection),
                    )
                    is PurchaseResult.UnknownError -> BookingChange.CreateBooking.Failure(purchaseResult.message)
                }
            }

    private fun cancelBooking(action: BookingAction.CancelBooking): Single<BookingChange> =
        cancelRideAction(action.rideId, action.rideVersion)
            .map { cancelResult ->
                when (cancelResult) {
                    CancelRideAction.Result.Success -> BookingChange.CancelBooking.Success
                    is CancelRideAction.Result.Failure -> BookingChange.CancelBooking.Failure(cancelResult.userMessage)
                }
            }

    /**
     * The delegate is bound into both the reducer set and the prime-registrar set, so it takes
     * part in both.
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
