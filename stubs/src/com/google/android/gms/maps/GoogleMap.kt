// Stand-in for Google Play services maps' GoogleMap (play-services-maps): keeps the state it is given, draws nothing.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions

class GoogleMap internal constructor() {
    var padding: IntArray = IntArray(4)
        private set
    var onInfoWindowClickListener: OnInfoWindowClickListener? = null
        private set
    var isMyLocationEnabled: Boolean = false
    val markers: MutableList<Marker> = mutableListOf()
    val polylines: MutableList<Polyline> = mutableListOf()
    var camera: CameraUpdate? = null
        private set

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        padding = intArrayOf(left, top, right, bottom)
    }

    fun setOnInfoWindowClickListener(listener: OnInfoWindowClickListener?) {
        onInfoWindowClickListener = listener
    }

    fun addMarker(options: MarkerOptions): Marker = Marker(options.position).also { markers += it }

    fun addPolyline(options: PolylineOptions): Polyline = Polyline(options.points.toList(), polylines::remove).also { polylines += it }

    fun animateCamera(update: CameraUpdate) {
        camera = update
    }

    fun interface OnInfoWindowClickListener {
        fun onInfoWindowClick(marker: Marker)
    }
}
