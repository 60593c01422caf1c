/*
 * Plain value types for ride creation: how the map should be framed, how it is moving, the
 * booking's passengers, and an assistance text with an optional link.
 */
package com.dormeria.feature.ride.creation.domain

import com.dormeria.domain.map.models.Point

sealed class MapViewport {
    data class CenterOnPoint(val point: Point, val zoom: Float) : MapViewport()

    data class FitBoundingBox(val boundingBox: BoundingBox) : MapViewport()
}

data class BoundingBox(val southWest: Point, val northEast: Point)

enum class MapMovement { IDLE, DRAGGING, ANIMATING }

data class BookingOptions(val passengers: List<com.dormeria.domain.ride.models.Passenger>)

data class Assistance(val title: String, val text: String, val url: String?)
