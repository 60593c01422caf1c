// Stand-in for Google Play services maps' CameraUpdateFactory (play-services-maps); bounds are shown whole at the zoom of their wider side.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlin.math.log2
import kotlin.math.max

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float): CameraUpdate = CameraUpdate(CameraPosition(latLng, zoom))

    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int): CameraUpdate = with(bounds) {
        val span = max(northeast.latitude - southwest.latitude, northeast.longitude - southwest.longitude)
        CameraUpdate(CameraPosition(center, log2(360 / max(span, 1e-6)).toFloat()))
    }
}
