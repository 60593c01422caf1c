/*
 * Moves the fragment's destination marker to each emitted coordinate and refreshes its info window
 * from the paired display data.
 */
package com.dormeria.ui.screens.ride.status

import com.google.android.gms.maps.model.LatLng
import com.dormeria.ui.screens.ride.MarkerInfoData
import com.dormeria.ui.screens.ride.MarkerType

internal class DestinationMarkerUpdate(
    private val fragment: RideStatusFragment
) : (Pair<LatLng, MarkerInfoData>) -> Unit {
    override fun invoke(positionInfo: Pair<LatLng, MarkerInfoData>) = with(fragment) {
        val (latLng, displayData) = positionInfo
        // The position is set before the window content, so the window is refreshed on a marker
        // that has already moved.
        mapMarkers.updateMarkerPosition(MarkerType.DESTINATION, latLng)
        mapMarkers.updateMarkerWindow(MarkerType.DESTINATION, displayData)
    }
}
