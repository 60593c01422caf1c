/*
 * Lists the booking requests the ride status screen can dispatch as Actions. Creating a booking
 * needs a host fragment and a payment method that may be null. Cancelling needs only the ride id
 * and version.
 */
package com.dormeria.ui.screens.ride.status.delegates

import androidx.fragment.app.Fragment
import com.dormeria.domain.payment.models.PaymentMethod
import com.dormeria.ui.screens.ride.status.model.Action

sealed class BookingAction : Action {
    data class CreateBooking(
        val hostFragment: Fragment,
        val rideId: String,
        val rideVersion: Int,
        val paymentMethod: PaymentMethod?
    ) : BookingAction()

    data class CancelBooking(
        val rideId: String,
        val rideVersion: Int
    ) : BookingAction()
}
