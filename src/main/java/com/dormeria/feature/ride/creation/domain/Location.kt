package com.dormeria.feature.ride.creation.domain

import com.dormeria.domain.map.models.Point

sealed class Location {
    abstract val point: Point

    /**
     * A place the user can be picked up at or dropped off at; a station has its id.
     */
    data class Address(override val point: Point, val name: String, val stationId: String? = null) : Location()

    /**
     * A bare point, e.g. the map's centre, until it is resolved to an address.
     */
    data class Raw(override val point: Point) : Location()
}
