// Stand-in for Google Play services maps' Polyline and PolylineOptions (play-services-maps), which do not run here.
package com.google.android.gms.maps.model

class Polyline internal constructor(val points: List<LatLng>, private val onRemove: (Polyline) -> Unit) {
    fun remove() = onRemove(this)
}

class PolylineOptions {
    val points: MutableList<LatLng> = mutableListOf()
    var color: Int = 0
        private set

    fun addAll(points: Iterable<LatLng>): PolylineOptions = apply { this.points.addAll(points) }

    fun color(color: Int): PolylineOptions = apply { this.color = color }
}
