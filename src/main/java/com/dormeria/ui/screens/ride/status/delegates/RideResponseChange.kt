/*
 * Converts one API ride response into the screen's ride status and ride data in a single step. The
 * status is derived from the response together with the instant passed in. The data copies the
 * response fields and wraps fare, payment method and ticket into the screen's own models.
 */
package com.dormeria.ui.screens.ride.status.delegates

import com.dormeria.api.models.ApiRideResponse
import com.dormeria.domain.payment.actions.util.toPaymentMethod
import com.dormeria.domain.ride.models.Passenger
import com.dormeria.domain.ride.models.TickeosTicket
import com.dormeria.domain.ride.models.TicketData
import com.dormeria.domain.ride.models.creation.BookingConstraints
import com.dormeria.ui.screens.ride.status.model.PaymentPrice
import com.dormeria.ui.screens.ride.status.model.RideData
import com.dormeria.ui.screens.ride.status.model.RideStatus
import java.time.Instant

/**
 * Pairs the response with the instant used for status derivation.
 */
internal class RideStatusDelegate(val ride: ApiRideResponse, val now: Instant)

internal class RideResponseChange(rideResponse: ApiRideResponse, now: Instant) {
    val rideStatus: RideStatus = RideStatusDelegate(rideResponse, now).getRideStatus()
    val rideData: RideData = with(rideResponse) {
        // A fare with price 0 becomes NoCharge and any other fare becomes a Charge. A ticket with
        // Tickeos identifiers becomes TickeosTickets sharing the ticket URL; otherwise it becomes
        // a WebTicket.
        RideData(
            rideId = id,
            rideVersion = version,
            origin = origin,
            pickup = pickup,
            dropoff = dropoff,
            destination = destination,
            passengers = passengers.map { Passenger(it.type) },
            constraints = BookingConstraints(maxPassengers),
            validForPassengerUntil = validForPassengerUntil,
            paymentPrice = fare?.let { if (it.price == 0) PaymentPrice.NoCharge else PaymentPrice.Charge(it.price, it.currency, it.bookingPriceType) },
            paymentMethod = paymentMethod?.toPaymentMethod(),
            ticketData = ticket?.let { t -> t.tickeosTicketIdents?.let { TicketData.TickeosTickets(it.map(::TickeosTicket), t.url) } ?: TicketData.WebTicket(t.url) },
            vehicle = vehicle,
            pickupWalkingTrack = pickupWalkingTrack,
            dropoffWalkingTrack = dropoffWalkingTrack,
            drivingTrack = drivingTrack,
        )
    }
}
