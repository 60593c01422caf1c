/*
 * Applies a reverse-geocoded address to the current step. pointToEvaluate picks out a raw point
 * that still lacks an address. updateWithMatchingAddress swaps in the address for each location
 * setting whose raw point equals the address's point.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates

import com.dormeria.domain.map.models.Point
import com.dormeria.domain.ride.models.creation.Setting
import com.dormeria.feature.ride.creation.domain.Location
import com.dormeria.feature.ride.creation.domain.Step
import com.dormeria.feature.ride.creation.utils.map

internal const val REVERSE_GEOCODING_MIN_DURATION_MILLIS = 500L

/**
 * Null for a null setting, a null value, or any location that is not raw, so only raw points are
 * offered for lookup.
 */
internal val Setting<Location>?.pointToEvaluate: Point?
    get() = this?.value?.let {
        when (it) {
            is Location.Raw -> it.point
            else -> null
        }
    }

/**
 * Options steps come back unchanged. Other steps check every location they hold, so one address
 * can replace both origin and destination when both are raw at the same point.
 */
internal fun Step.updateWithMatchingAddress(address: Location.Address): Step =
    when (this) {
        is Step.Time -> updateWithMatchingAddress(address)
        is Step.Origin -> updateWithMatchingAddress(address)
        is Step.Destination -> updateWithMatchingAddress(address)
        is Step.Options -> this
    }

private fun Step.Time.updateWithMatchingAddress(address: Location.Address): Step.Time =
    copy(
        origin = origin?.updateWithMatching(address),
        destination = destination?.updateWithMatching(address),
    )

private fun Step.Origin.updateWithMatchingAddress(address: Location.Address): Step.Origin =
    copy(
        origin = origin.updateWithMatching(address),
        destination = this.destination?.updateWithMatching(address),
    )

private fun Step.Destination.updateWithMatchingAddress(address: Location.Address): Step.Destination =
    copy(destination = destination.updateWithMatching(address))

private fun Setting<Location>.updateWithMatching(address: Location.Address): Setting<Location> =
    when ((value as? Location.Raw)?.point) {
        // A setting whose raw point matches is mapped to the address. A setting that is not raw,
        // or whose point differs, is returned as is, so stale lookups leave newer input untouched.
        address.point -> map { address }
        else -> this
    }
