/*
 * Holds an immutable snapshot of one ride: its id and version, origin, pickup, dropoff and
 * destination, passengers, booking constraints, payment, ticket, vehicle and three tracks. Its
 * timezone defaults to the device's zone when none is given. PaymentPrice separates a free ride
 * from a charged one, and CancellationNote pairs a message with an optional public-transport link.
 */
package com.dormeria.ui.screens.ride.status.model

import com.dormeria.api.models.ApiFare
import com.dormeria.api.models.ApiLocation
import com.dormeria.api.models.ApiTrack
import com.dormeria.api.models.ApiVehicle
import com.dormeria.domain.payment.models.PaymentMethod
import com.dormeria.domain.ride.models.Passenger
import com.dormeria.domain.ride.models.TicketData
import com.dormeria.domain.ride.models.creation.BookingConstraints
import com.dormeria.textref.TextRef
import java.time.Instant
import java.time.ZoneId

data class RideData(
    val rideId: String,
    val rideVersion: Int,
    val origin: ApiLocation,
    val pickup: ApiLocation?,
    val dropoff: ApiLocation?,
    val destination: ApiLocation?,
    val passengers: List<Passenger>,
    val constraints: BookingConstraints,
    val validForPassengerUntil: Instant?,
    val paymentPrice: PaymentPrice?,
    val paymentMethod: PaymentMethod?,
    val ticketData: TicketData?,
    val vehicle: ApiVehicle?,
    val pickupWalkingTrack: ApiTrack?,
    val dropoffWalkingTrack: ApiTrack?,
    val drivingTrack: ApiTrack?,
    val timezone: ZoneId = ZoneId.systemDefault(),
)

/**
 * A closed set with two cases: NoCharge is a single object, and Charge carries an integer price
 * with its currency code and price type.
 */
sealed class PaymentPrice {
    object NoCharge : PaymentPrice()
    data class Charge(val price: Int, val currency: String, val priceType: ApiFare.BookingPriceType) : PaymentPrice()
}

data class CancellationNote(val message: TextRef, val publicTransportUri: String?)
