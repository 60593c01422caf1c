/*
 * Turns a MapUpdate into a camera animation: either a fixed zoom on one position or a fit to the
 * box around several positions.
 */
package com.dormeria.ui.screens.ride.status

import android.content.res.Resources
import com.dormeria.ui.screens.ride.status.map.MapUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

/**
 * Moves the camera within the part of the map the bottom sheet leaves visible.
 */
internal class PaddedGoogleMap(private val map: GoogleMap, private val resources: Resources) {
    fun onBottomPaddingChanged(bottomPadding: Int) = map.setPadding(0, 0, 0, bottomPadding)

    fun animateTo(update: MapUpdate) = map.animateCamera(
        when (update) {
            is MapUpdate.CenterOn -> CameraUpdateFactory.newLatLngZoom(update.position, CENTER_ZOOM)
            is MapUpdate.FitBounds -> with(update.positions) {
                // The corners are the minimum and maximum latitude and longitude over all
                // positions, e.g. (52.4, 13.4) and (52.5, 13.3) give (52.4, 13.3) and (52.5,
                // 13.4). An empty list makes minOf throw. The 48 dp margin is scaled by density,
                // giving 96 px at 2.0.
                CameraUpdateFactory.newLatLngBounds(
                    LatLngBounds(LatLng(minOf { it.latitude }, minOf { it.longitude }), LatLng(maxOf { it.latitude }, maxOf { it.longitude })),
                    (BOUNDS_PADDING_DP * resources.displayMetrics.density).toInt()
                )
            }
        }
    )

    private companion object {
        const val CENTER_ZOOM = 16f
        const val BOUNDS_PADDING_DP = 48
    }
}
