// Stand-in for Google Play services maps' CameraUpdate and CameraUpdateFactory (play-services-maps): the points a camera move shows.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

class CameraUpdate internal constructor(val points: List<LatLng>, val padding: Int)

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLng(latLng: LatLng) = CameraUpdate(listOf(latLng), 0)

    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int) = CameraUpdate(listOf(bounds.southwest, bounds.northeast), padding)
}
