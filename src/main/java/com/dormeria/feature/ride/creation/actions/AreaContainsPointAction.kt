package com.dormeria.feature.ride.creation.actions

import com.dormeria.api.models.ApiArea
import com.dormeria.domain.map.models.Point
import dagger.Module
import dagger.Provides

fun interface AreaContainsPointAction {
    operator fun invoke(area: ApiArea, point: Point): Boolean
}

@Module
class AreaContainsPointActionModule {
    /**
     * The area's coordinates are GeoJSON positions (longitude first) of one ring; a point counts as
     * inside when a ray from it crosses the ring an odd number of times.
     */
    @Provides
    fun provide(): AreaContainsPointAction = AreaContainsPointAction { area, point ->
        val ring = area.coordinates
        ring.indices.count { i ->
            val (lngA, latA) = ring[i]
            val (lngB, latB) = ring[(i + 1) % ring.size]
            (latA > point.latitude) != (latB > point.latitude) &&
                point.longitude < lngA + (point.latitude - latA) * (lngB - lngA) / (latB - latA)
        } % 2 == 1
    }
}
