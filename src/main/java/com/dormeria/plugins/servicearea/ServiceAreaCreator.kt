/*
 * Turns an API service area into map polygon options.
 */
package com.dormeria.plugins.servicearea

import com.dormeria.api.models.ApiArea
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolygonOptions
import com.squareup.moshi.Moshi

import javax.inject.Inject

interface ServiceAreaCreator {
    fun create(area: ApiArea): PolygonOptions
}

/**
 * The area's coordinates are GeoJSON positions, longitude first.
 */
class DefaultServiceAreaCreator @Inject constructor(@Suppress("UNUSED_PARAMETER") moshi: Moshi) : ServiceAreaCreator {

    /**
     * GeoJSON puts longitude first, so each position is swapped: [13.4, 52.5] becomes LatLng(52.5,
     * 13.4). Points are added in the area's order.
     */
    override fun create(area: ApiArea): PolygonOptions = PolygonOptions().addAll(area.coordinates.map { LatLng(it[1], it[0]) })
}
