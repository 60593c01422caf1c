package com.dormeria.ui.screens.ride.status

import android.content.res.Resources
import com.dormeria.ui.screens.ride.status.map.MapUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds

/**
 * Moves the camera within the part of the map the bottom sheet leaves visible.
 */
internal class PaddedGoogleMap(private val map: GoogleMap, private val resources: Resources) {
    fun onBottomPaddingChanged(bottomPadding: Int) = map.setPadding(0, 0, 0, bottomPadding)

    fun animateTo(update: MapUpdate) = map.animateCamera(
        when (update) {
            is MapUpdate.CenterOn -> CameraUpdateFactory.newLatLng(update.position)
            is MapUpdate.FitBounds -> CameraUpdateFactory.newLatLngBounds(
                update.positions.fold(LatLngBounds.builder()) { bounds, position -> bounds.include(position) }.build(),
                (BOUNDS_PADDING_DP * resources.displayMetrics.density).toInt()
            )
        }
    )

    private companion object {
        const val BOUNDS_PADDING_DP = 48
    }
}
