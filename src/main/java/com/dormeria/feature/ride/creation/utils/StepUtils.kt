/*
 * Handles the ride-creation wizard's backward moves and gives a uniform view of its state across
 * the four Step variants: Time, Origin, Destination and Options. Going back builds the preceding
 * step and unconfirms the settings it carries again. The unconfirm helpers choose how far back to
 * go by chaining previous() calls. Getters expose booking time, origin and destination whatever
 * the current step. withMapViewport pushes camera moves into the location being picked.
 */
package com.dormeria.feature.ride.creation.utils

import com.dormeria.domain.map.models.Point
import com.dormeria.domain.ride.models.BookingTime
import com.dormeria.domain.ride.models.creation.Setting
import com.dormeria.feature.ride.creation.domain.Location
import com.dormeria.feature.ride.creation.domain.MapViewport
import com.dormeria.feature.ride.creation.domain.Step
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Compared against the distance in meters computed by isCloseTo; a distance must be strictly below
 * it to count as close.
 */
private const val CLOSENESS_THRESHOLD_METERS = 1

/**
 * One factor serves both latitude and longitude, so 0.00001 degrees in either direction counts as
 * one meter.
 */
private const val DEGREES_PER_METER = 0.00001

/**
 * Time is the first step and has no predecessor; the other variants dispatch to the typed
 * overloads below.
 */
fun Step.previous(): Step? = when (this) {
    is Step.Time -> null
    is Step.Origin -> previous()
    is Step.Destination -> previous()
    is Step.Options -> previous()
}

/**
 * The main viewport frames the origin and the optional destination at the current zoom. The
 * fallback viewport centers on the origin alone. The plain booking time is turned back into a
 * setting with unconfirmed().
 */
fun Step.Origin.previous(): Step.Time {
    val originPoint = origin.value.point
    val destinationPoint = destination?.value?.point

    val mapViewport = mapViewportFrom(originPoint, destinationPoint, zoom)

    return Step.Time(
        bookingTime = bookingTime.unconfirmed(),
        origin = origin.unconfirm(),
        destination = destination?.unconfirm(),
        options = options,

        mapViewport = mapViewport,
        fallbackLocationViewport = origin.value.toMapViewport(zoom),
    )
}

/**
 * Here origin is a plain Location, so unconfirmed() turns it back into a setting. originArea
 * becomes the Origin step's own area.
 */
fun Step.Destination.previous(): Step.Origin = Step.Origin(
    bookingTime = bookingTime,
    origin = origin.unconfirmed(),
    destination = destination.unconfirm(),
    options = options,
    zoom = zoom,
    area = originArea,
)

/**
 * Origin stays a plain value because Destination also stores it that way. locationZoom and
 * destinationArea become that step's zoom and area.
 */
fun Step.Options.previous(): Step.Destination = Step.Destination(
    bookingTime = bookingTime,
    origin = origin,
    destination = destination.unconfirmed(),
    options = options,

    zoom = locationZoom,
    originArea = originArea,
    area = destinationArea,
)

/**
 * Each step drops what it and later steps edit: Time drops all three settings, Origin both
 * locations, and Destination only the destination. Options is returned unchanged.
 */
fun Step.unconfirmCurrent(): Step = when (this) {
    is Step.Time -> unconfirmAll()
    is Step.Origin -> unconfirmLocations()
    is Step.Destination -> unconfirmDestination()
    is Step.Options -> this
}

/**
 * Always ends on Time by walking back one previous() per step; from Options this takes three
 * calls, through Destination and Origin.
 */
fun Step.unconfirmAll(): Step.Time = when (this) {
    is Step.Time -> copy(
        bookingTime = bookingTime?.unconfirm(),
        origin = origin?.unconfirm(),
        destination = destination?.unconfirm(),
    )
    is Step.Origin -> previous()
    is Step.Destination -> previous().previous()
    is Step.Options -> previous().previous().previous()
}

/**
 * Destination and Options walk back to Origin, whose construction already unconfirms both
 * locations.
 */
fun Step.unconfirmLocations(): Step = when (this) {
    is Step.Time -> copy(
        origin = origin?.unconfirm(),
        destination = destination?.unconfirm(),
    )
    is Step.Origin -> copy(
        origin = origin.unconfirm(),
        destination = destination?.unconfirm(),
    )
    is Step.Destination -> previous()
    is Step.Options -> previous().previous()
}

/**
 * Options goes back to Destination, which wraps its destination with unconfirmed().
 */
fun Step.unconfirmDestination(): Step = when (this) {
    is Step.Time -> copy(destination = destination?.unconfirm())
    is Step.Origin -> copy(destination = destination?.unconfirm())
    is Step.Destination -> copy(destination = destination.unconfirm())
    is Step.Options -> previous()
}

/**
 * True when the setting owned by the current step is confirmed; Options owns none.
 */
fun Step.isVerifying(): Boolean = when (this) {
    is Step.Time -> bookingTime is Setting.Confirmed
    is Step.Origin -> origin is Setting.Confirmed
    is Step.Destination -> destination is Setting.Confirmed
    is Step.Options -> false
}

/**
 * Only Time holds booking time as a nullable setting; later steps hold the plain value.
 */
val Step.bookingTime: BookingTime?
    get() = when (this) {
        is Step.Time -> bookingTime?.value
        is Step.Origin -> bookingTime
        is Step.Destination -> bookingTime
        is Step.Options -> bookingTime
    }

/**
 * Destination and Options store origin as a plain location, so confirmed() wraps it before the
 * point is read.
 */
val Step.originPoint: Point?
    get() = when (this) {
        is Step.Time -> origin
        is Step.Origin -> origin
        is Step.Destination -> origin.confirmed()
        is Step.Options -> origin.confirmed()
    }?.value?.point

val Step.destinationPoint: Point?
    get() = when (this) {
        is Step.Time -> destination
        is Step.Origin -> destination
        is Step.Destination -> destination
        is Step.Options -> destination.confirmed()
    }?.value?.point

val Step.originLocation: Location?
    get() = when (this) {
        is Step.Time -> origin?.value
        is Step.Origin -> origin.value
        is Step.Destination -> origin
        is Step.Options -> origin
    }

val Step.destinationLocation: Location?
    get() = when (this) {
        is Step.Time -> destination?.value
        is Step.Origin -> destination?.value
        is Step.Destination -> destination.value
        is Step.Options -> destination
    }

/**
 * Null once the wizard is past the step that edits the item, because the value is then plain.
 */
val Step.bookingTimeSetting: Setting<BookingTime>?
    get() = when (this) {
        is Step.Time -> bookingTime
        is Step.Origin -> null
        is Step.Destination -> null
        is Step.Options -> null
    }

val Step.originSetting: Setting<Location>?
    get() = when (this) {
        is Step.Time -> origin
        is Step.Origin -> origin
        is Step.Destination -> null
        is Step.Options -> null
    }

val Step.destinationSetting: Setting<Location>?
    get() = when (this) {
        is Step.Time -> destination
        is Step.Origin -> destination
        is Step.Destination -> destination
        is Step.Options -> null
    }

/**
 * Origin and Destination may also replace their location and zoom; Time and Options only store the
 * viewport.
 */
fun Step.withMapViewport(mapViewport: MapViewport): Step = when (this) {
    is Step.Time -> copy(
        mapViewport = mapViewport,
    )
    is Step.Origin -> withMapViewport(mapViewport)
    is Step.Destination -> withMapViewport(mapViewport)
    is Step.Options -> this.copy(mapViewport = mapViewport)
}

fun Step.Origin.withMapViewport(mapViewport: MapViewport): Step.Origin {
    // Only a center-on-point viewport that carries a zoom changes the zoom; any other viewport
    // keeps the current one.
    val newZoom = when (mapViewport) {
        is MapViewport.CenterOnPoint -> mapViewport.zoom ?: zoom
        else -> zoom
    }
    return copy(
        origin = origin.withMapViewport(mapViewport),
        zoom = newZoom,
    )
}

fun Step.Destination.withMapViewport(mapViewport: MapViewport): Step.Destination {
    val newZoom = when (mapViewport) {
        is MapViewport.CenterOnPoint -> mapViewport.zoom ?: zoom
        else -> zoom
    }
    return copy(
        destination = destination.withMapViewport(mapViewport),
        zoom = newZoom,
    )
}

private fun Setting<Location>.withMapViewport(mapViewport: MapViewport): Setting<Location> =
    if (shouldOverwriteWith(mapViewport)) map { mapViewport.toLocation() } else this

// Raw locations are always replaced; addresses only when the viewport no longer centers on them.
private fun Setting<Location>.shouldOverwriteWith(mapViewport: MapViewport): Boolean =
    when (value) {
        is Location.Address -> when (mapViewport) {
            is MapViewport.FitBoundingBox -> true
            is MapViewport.CenterOnPoint -> !value.point.isCloseTo(mapViewport.getCenter())
        }
        is Location.Raw -> true
    }

/**
 * Planar approximation: the distance in degrees divided by the factor gives meters. For example,
 * offsets of 0.000006 and 0.000008 give 0.00001 degrees, which is 1 m and so not close.
 */
private fun Point.isCloseTo(other: Point): Boolean {
    if (this == other) return true

    val latitudeDistance = latitude - other.latitude
    val longitudeDistance = longitude - other.longitude

    return sqrt(latitudeDistance.pow(2) + longitudeDistance.pow(2)) / DEGREES_PER_METER < CLOSENESS_THRESHOLD_METERS
}
