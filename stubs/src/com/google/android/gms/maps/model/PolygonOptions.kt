// Stand-in for Google Play services maps' PolygonOptions (play-services-maps), which does not run here.
package com.google.android.gms.maps.model

class PolygonOptions {
    val points: MutableList<LatLng> = mutableListOf()

    fun addAll(points: Iterable<LatLng>): PolygonOptions = apply { this.points.addAll(points) }
}
