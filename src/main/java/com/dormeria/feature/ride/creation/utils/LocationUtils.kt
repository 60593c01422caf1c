/*
 * Converts between points, bounding boxes, map viewports and locations, and wraps values as
 * confirmed or unconfirmed settings. getCenter turns either kind of viewport back into a single
 * point.
 */
package com.dormeria.feature.ride.creation.utils

import com.dormeria.api.models.ApiBoundingBox
import com.dormeria.domain.map.models.Point
import com.dormeria.domain.ride.models.creation.Setting
import com.dormeria.feature.ride.creation.domain.BoundingBox
import com.dormeria.feature.ride.creation.domain.Location
import com.dormeria.feature.ride.creation.domain.MapViewport

/**
 * Centres on the origin at the given zoom, or frames origin and destination when there is one.
 */
fun mapViewportFrom(origin: Point, destination: Point?, originZoomLevel: Float): MapViewport =
    if (destination == null) {
        MapViewport.CenterOnPoint(origin, originZoomLevel)
    } else {
        // Corners are sorted per axis, so the box is valid whichever end lies further south or
        // west. For example, origin (52.5, 13.4) and destination (52.4, 13.5) give south-west
        // (52.4, 13.4) and north-east (52.5, 13.5).
        MapViewport.FitBoundingBox(
            BoundingBox(
                Point(minOf(origin.latitude, destination.latitude), minOf(origin.longitude, destination.longitude)),
                Point(maxOf(origin.latitude, destination.latitude), maxOf(origin.longitude, destination.longitude)),
            ),
        )
    }

fun ApiBoundingBox.toBoundingBox(): BoundingBox = BoundingBox(Point(minLat, minLng), Point(maxLat, maxLng))

fun Point.toLocation(): Location.Raw = Location.Raw(this)

fun MapViewport.toLocation(): Location = getCenter().toLocation()

/**
 * A framed box yields its midpoint, so the box above gives (52.45, 13.45); a centred viewport
 * returns its point unchanged.
 */
fun MapViewport.getCenter(): Point = when (this) {
    is MapViewport.CenterOnPoint -> point
    is MapViewport.FitBoundingBox -> Point(
        (boundingBox.southWest.latitude + boundingBox.northEast.latitude) / 2,
        (boundingBox.southWest.longitude + boundingBox.northEast.longitude) / 2,
    )
}

fun Location.toMapViewport(zoom: Float): MapViewport.CenterOnPoint = MapViewport.CenterOnPoint(point, zoom)

fun <T> T.confirmed(): Setting<T> = Setting.Confirmed(this)

fun <T> T.unconfirmed(): Setting<T> = Setting.Unconfirmed(this)

/**
 * Always yields Unconfirmed with the same value, whichever state the setting was in.
 */
fun <T> Setting<T>.unconfirm(): Setting<T> = value.unconfirmed()

/**
 * Keeps whether the setting is confirmed.
 */
fun <T, R> Setting<T>.map(transform: (T) -> R): Setting<R> = when (this) {
    is Setting.Confirmed -> Setting.Confirmed(transform(value))
    is Setting.Unconfirmed -> Setting.Unconfirmed(transform(value))
}
