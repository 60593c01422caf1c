/*
 * Camera commands for the map: center on one position or fit several in view.
 */
package com.dormeria.ui.screens.ride.status.map

import com.google.android.gms.maps.model.LatLng

sealed class MapUpdate {
    data class CenterOn(val position: LatLng) : MapUpdate()
    data class FitBounds(val positions: List<LatLng>) : MapUpdate()
}
