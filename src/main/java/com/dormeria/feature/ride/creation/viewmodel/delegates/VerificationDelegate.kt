/*
 * Derives what verification needs from the current step. This covers a ride inquiry request built
 * only from confirmed settings, whether verification is needed, the confirmed booking time and
 * destination, and an equality check limited to the fields verification depends on.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates

import com.dormeria.domain.ride.models.BookingTime
import com.dormeria.domain.ride.models.creation.Setting
import com.dormeria.feature.ride.creation.actions.InquireRideAction
import com.dormeria.feature.ride.creation.domain.Location
import com.dormeria.feature.ride.creation.domain.Step

/**
 * Each step kind yields a triple of time, origin and destination, which the when below turns into
 * the most specific request. Example: a destination step whose destination is a confirmed address
 * yields its booking time, origin and that address. If the destination is not a confirmed address,
 * all three are null and the result is null. Options always yield null.
 */
internal fun Step.toInquiryRequest(): InquireRideAction.Request? = when (this) {
    is Step.Options -> Triple(null, null, null)
    is Step.Time -> Triple(bookingTime.confirmedValue, null, null)
    is Step.Origin -> origin.confirmedAddress
        ?.let { Triple(bookingTime, it, null) }
        ?: Triple(null, null, null)
    is Step.Destination -> destination.confirmedAddress
        ?.let { Triple(bookingTime, origin, it) }
        ?: Triple(null, null, null)
}.let { (time, originAddress, destinationAddress) ->
    when {
        // Branch order matters: the fullest match is checked first, so a complete triple never
        // falls to the Origin or Time request.
        time != null && originAddress != null && destinationAddress != null -> {
            InquireRideAction.Request.Destination(
                bookingTime = time,
                origin = originAddress,
                destination = destinationAddress,
            )
        }
        time != null && originAddress != null -> {
            InquireRideAction.Request.Origin(
                bookingTime = time,
                origin = originAddress,
            )
        }
        // A time alone, as from a time step whose booking time is confirmed, gives a Time request;
        // with no time the result is null.
        time != null -> InquireRideAction.Request.Time(bookingTime = time)
        else -> null
    }
}

/**
 * True only when the setting the step edits is confirmed; options never need verification.
 */
internal val Step.needsVerification: Boolean
    get() = when (this) {
        is Step.Time -> bookingTime is Setting.Confirmed<*>
        is Step.Origin -> origin is Setting.Confirmed<*>
        is Step.Destination -> destination is Setting.Confirmed<*>
        is Step.Options -> false
    }

internal val Step.confirmedBookingTime: BookingTime?
    get() = when (this) {
        is Step.Time -> bookingTime.confirmedValue
        is Step.Origin -> bookingTime
        is Step.Destination -> bookingTime
        is Step.Options -> bookingTime
    }

internal val Step.confirmedDestination: Location?
    get() = when (this) {
        is Step.Time -> destination.confirmedValue
        is Step.Origin -> destination.confirmedValue
        is Step.Destination -> destination.confirmedValue
        is Step.Options -> destination
    }

/**
 * Null for a null setting or one that is not Confirmed; otherwise the confirmed value.
 */
private val <T> Setting<T>?.confirmedValue: T?
    get() = this?.let { it as? Setting.Confirmed<T>? }?.value

private val Setting<Location>?.confirmedAddress: Location.Address?
    get() = confirmedValue as? Location.Address

internal const val VERIFICATION_MIN_DURATION_MILLIS = 500L

/**
 * Compares only the properties each step kind depends on for verification, so edits elsewhere in
 * the step do not count as a change. For destination, origin and time steps, a step of another
 * kind is never equal.
 */
internal fun Step.equalsForVerification(other: Step): Boolean =
    when (this) {
        is Step.Destination -> equals(other, Step.Destination::destination)
        is Step.Origin -> equals(
            other,
            Step.Origin::origin,
            Step.Origin::destination,
        )
        is Step.Time -> equals(
            other,
            Step.Time::bookingTime,
            Step.Time::origin,
            Step.Time::destination,
        )
        is Step.Options -> equals(other)
    }

// Same instance, or [other] is also a [T] and all given properties match.
private inline fun <reified T> T.equals(other: Any?, vararg properties: (T) -> Any?): Boolean =
    this === other || (other is T && properties.none { it(this) != it(other) })
