/*
 * Sealed hierarchy naming the booking operation under way; cancelling splits into ride-only or
 * ride-and-booking.
 */
package com.dormeria.ui.screens.ride.status.model

sealed class BookingOperation {
    object Booking : BookingOperation()
    sealed class Cancelling : BookingOperation() {
        object Ride : Cancelling()
        object RideAndBooking : Cancelling()
    }

    sealed class Confirming : BookingOperation() {
        object Booking : Confirming()
        /**
         * Carries which cancel variant awaits confirmation.
         */
        data class Cancellation(val of: Cancelling) : Confirming()
    }
}
