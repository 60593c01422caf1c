/*
 * Holds the JSON shapes of client info, locations, products, fares and rides, as Moshi reads them
 * through the Kotlin reflection adapter. No @Json names are set, so JSON keys must match the
 * property names exactly. A property with a default may be missing from the JSON; one without a
 * default, such as a ride's id, version, state or origin, makes parsing fail when absent. Instant
 * fields go through InstantAdapter in RetrofitModule.
 */
package com.dormeria.api.models

import java.time.Instant

data class ApiClientInfo(
    val helpUrl: String? = null,
    val privacyPolicyUrl: String? = null,
    val termsOfServiceUrl: String? = null,
    val supportEmail: String? = null,
    val phoneNumber: String? = null,
    val smsPhoneNumber: String? = null,
    val supportWebsiteUrl: String? = null,
    val minimumAge: Int? = null,
    val newsletterEnabled: Boolean = false,
    val receiptsEnabled: Boolean = false,
    val appStoreUrl: String? = null,
)

/**
 * The coordinates are required; time, display times, name and station id may be absent.
 */
data class ApiLocation(
    val lat: Double,
    val lng: Double,
    val time: Instant? = null,
    val displayTimes: List<Instant> = emptyList(),
    val locationName: String? = null,
    val stationId: String? = null,
)

data class ApiStation(val id: String, val lat: Double, val lng: Double)

data class ApiTrack(val polyline: String)

data class ApiVehiclePosition(val lat: Double, val lng: Double, val heading: Float? = null)

data class ApiArea(val coordinates: List<List<Double>>)

/**
 * All four bounds are required, so a missing one fails the parse of the whole reply.
 */
data class ApiBoundingBox(val minLat: Double, val minLng: Double, val maxLat: Double, val maxLng: Double)

data class ApiProduct(
    val id: String,
    val name: String,
    val area: ApiArea,
    val boundingBox: ApiBoundingBox? = null,
    val requiresFixedStation: Boolean = false,
    val logoUrl: String? = null,
    val tipping: ApiTipping? = null,
    val announcements: List<ApiAnnouncement> = emptyList(),
)

data class ApiAnnouncement(val id: String, val title: String, val message: String)

data class ApiTipping(val fixedAmounts: List<Int>, val minimumAmount: Int, val currency: String)

/**
 * bookingPriceType tells whether the price is an estimate or fixed.
 */
data class ApiFare(val price: Int, val currency: String, val bookingPriceType: BookingPriceType) {
    enum class BookingPriceType { ESTIMATE, FIXED }
}

/**
 * Moshi maps enum constants by their exact names, so a state string the enum lacks fails the parse
 * of the whole ride.
 */
enum class ApiBookingState {
    NOT_STARTED, SEARCHING, READY, PASSENGER_ACCEPTED, CANCELLED, DRIVER_ACCEPTED, PICKED_UP, DROPPED_OFF
}

/**
 * The same rule holds as for the booking state: an unknown reason name fails parsing.
 */
enum class ApiCancellationReason {
    PASSENGER_CANCELLED,
    PASSENGER_CANCELLED_BOOKED_RIDE,
    PASSENGER_CANCELLED_OFFERED_RIDE,
    PASSENGER_CANCELLED_SEARCHING_RIDE,
    PASSENGER_CANCELLED_AFTER_PICKUP,
    PASSENGER_CANCELLED_WAITING_FOR_DRIVER,
    PASSENGER_DID_NOT_ACCEPT_IN_TIME,
    DRIVER_CANCELLED,
    DRIVER_DID_NOT_ACCEPT_IN_TIME,
    DRIVER_REJECTED,
    RIDE_REQUEST_OUTDATED,
    NO_VEHICLE_AVAILABLE,
    NO_STATIONS_FOUND,
    APPLY_FAILED,
    TRANSACTIONAL_SAVE_FAILED,
    NO_TASK_LIST_FOUND
}

data class ApiCancellationRequest(val rideVersion: Int, val code: String?, val cancellationStatement: String?)

data class ApiBooking(val id: String)

/**
 * Beyond the four required fields, lists default to empty, flags to false, maxPassengers to 1 and
 * every other field to null.
 */
data class ApiRideResponse(
    val id: String,
    val version: Int,
    val state: ApiBookingState,
    val origin: ApiLocation,
    val pickup: ApiLocation? = null,
    val prebooked: Boolean = false,
    val booking: ApiBooking? = null,
    val cancellationReason: ApiCancellationReason? = null,
    val vehicleReachedPickup: Boolean = false,
    val vehicleReachedDropoff: Boolean = false,
    val rating: Int? = null,
    val rateable: Boolean = false,
    val tippable: Boolean = false,
    val dropoff: ApiLocation? = null,
    val destination: ApiLocation? = null,
    val passengers: List<ApiPassenger> = emptyList(),
    val maxPassengers: Int = 1,
    val validForPassengerUntil: Instant? = null,
    val fare: ApiFare? = null,
    val vehicle: ApiVehicle? = null,
    val pickupWalkingTrack: ApiTrack? = null,
    val dropoffWalkingTrack: ApiTrack? = null,
    val drivingTrack: ApiTrack? = null,
    val paymentMethod: ApiPaymentMethod? = null,
    val ticket: ApiTicket? = null,
)

/** A ride's ticket: at its web address, or the ticketing SDK's tickets (by ident) with the address as fallback. */
data class ApiTicket(val url: String, val tickeosTicketIdents: List<String>? = null)

data class ApiPassenger(val type: String)

data class ApiVehicle(val id: String, val licensePlate: String)
