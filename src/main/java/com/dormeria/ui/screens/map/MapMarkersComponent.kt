/*
 * Keeps each type's marker in a map so later calls can move, label or rotate it. Creation happens
 * only in updateMarkerPosition, so window and rotation calls for a type not yet positioned are
 * silently ignored.
 */
package com.dormeria.ui.screens.map

import android.content.Context
import com.dormeria.ui.screens.ride.MarkerInfoData
import com.dormeria.ui.screens.ride.MarkerType
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

/**
 * One marker per type, added on its first position.
 */
class MapMarkersComponent(private val map: GoogleMap, private val context: Context) {
    private val markers = mutableMapOf<MarkerType, Marker>()

    fun updateMarkerPosition(type: MarkerType, position: LatLng) {
        // On the first call getOrPut adds the marker at the given position; later calls only move
        // the stored marker.
        markers.getOrPut(type) { map.addMarker(MarkerOptions().position(position)) }.position = position
    }

    fun updateMarkerWindow(type: MarkerType, info: MarkerInfoData) {
        markers[type]?.apply {
            tag = info
            title = info.title.resolve(context)
            snippet = info.text.resolve(context)
        }
    }

    fun updateMarkerRotation(type: MarkerType, rotation: Float) {
        markers[type]?.rotation = rotation
    }
}
