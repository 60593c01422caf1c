package com.dormeria.ui.screens.ride.status.delegates

import androidx.fragment.app.Fragment
import com.dormeria.domain.payment.models.PaymentMethod
import com.dormeria.ui.screens.ride.status.Mappable
import com.dormeria.ui.screens.ride.status.model.BookingOperation
import com.dormeria.ui.screens.ride.status.model.PaymentSelection
import com.dormeria.ui.screens.ride.status.model.RideData
import com.dormeria.ui.screens.ride.status.model.RideStatus
import com.dormeria.ui.screens.ride.status.model.State
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.time.Duration
import java.time.Instant
import se.gustavkarlsson.koptional.Absent
import se.gustavkarlsson.koptional.Optional
import se.gustavkarlsson.koptional.optionalOf

/**
 * Length of the countdown window before the offer expires. With expiry at time T, the window runs
 * from T minus 30 s to T.
 */
private const val BOOKING_COUNTDOWN_SECONDS = 30L

fun Consumer<Any>.onBookClicked(hostFragment: Fragment) {
    accept(BookingChange.CreateBooking(hostFragment))
}

fun Consumer<Any>.onCancelClicked() {
    accept(BookingChange.CancelBooking)
}

// The last BOOKING_COUNTDOWN_SECONDS before the ride offer expires for the passenger.
private fun getBookingCountdownWindow(rideData: RideData): Optional<ClosedRange<Instant>> =
    rideData.validForPassengerUntil?.let {
        // The range is inclusive at both ends. A null validForPassengerUntil yields Absent, so no
        // countdown is shown.
        optionalOf(
            (it - Duration.ofSeconds(BOOKING_COUNTDOWN_SECONDS))..it
        )
    }
        ?: Absent

internal val PaymentSelection.paymentMethod: PaymentMethod?
    get() = when (this) {
        PaymentSelection.None -> null
        is PaymentSelection.Present -> paymentMethod
    }

internal fun RideStatus.detectBookingOperation(confirmingOperation: BookingOperation): BookingOperation? =
    when (this) {
        // Only a booking status keeps the confirming operation; any other status clears it to
        // null.
        !is RideStatus.Booking -> null
        else -> confirmingOperation
    }

internal val State.Ready.isCancellable: Boolean
    get() = rideStatus is RideStatus.Booking && when (bookingOperation) {
        // A null operation counts as cancellable. A cancel already in progress does not.
        BookingOperation.Booking, BookingOperation.Confirming.Booking, null -> true
        else -> false
    }

/**
 * Precondition: isCancellable holds. Null means only the ride is cancelled; other operations
 * throw.
 */
internal fun State.Ready.detectCancellingOperation(): BookingOperation.Cancelling =
    when (bookingOperation) {
        BookingOperation.Booking, BookingOperation.Confirming.Booking -> BookingOperation.Cancelling.RideAndBooking
        null -> BookingOperation.Cancelling.Ride
        else -> throw IllegalStateException("Cancellable operation expected, actual: $bookingOperation")
    }

/**
 * Only Booking.Ready gets a window. distinctUntilChanged stops an unchanged window from restarting
 * the countdown.
 */
val Observable<Mappable<State>>.bookButtonCountdownValue: Observable<Optional<ClosedRange<Instant>>>
    get() = map { state ->
        when (val value = state.value) {
            is State.Ready -> when (value.rideStatus) {
                is RideStatus.Booking.Ready -> getBookingCountdownWindow(value.rideData)
                else -> Absent
            }
            else -> Absent
        }
    }
        .distinctUntilChanged()

val Observable<Mappable<State>>.progressBarCancelVisible: Observable<Boolean>
    get() = map { state ->
        when (val value = state.value) {
            is State.Ready -> value.isCancellable
            else -> false
        }
    }
        .distinctUntilChanged()
