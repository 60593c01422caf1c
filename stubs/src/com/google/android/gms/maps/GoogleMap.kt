// Stand-in for Google Play services maps' GoogleMap (play-services-maps): keeps the state it is given, draws nothing.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions

class GoogleMap internal constructor() {
    var padding: IntArray = IntArray(4)
        private set
    var onInfoWindowClickListener: OnInfoWindowClickListener? = null
        private set
    var cameraPosition: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f)
        private set
    /**
     * These lists are public here for inspection; the library's GoogleMap exposes no such lists.
     */
    val markers: MutableList<Marker> = mutableListOf()
    val polygons: MutableList<Polygon> = mutableListOf()
    val polylines: MutableList<Polyline> = mutableListOf()
    var isMyLocationEnabled: Boolean = false
    private var onCameraMoveStarted: OnCameraMoveStartedListener? = null
    private var onCameraIdle: OnCameraIdleListener? = null

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        padding = intArrayOf(left, top, right, bottom)
    }

    fun setOnInfoWindowClickListener(listener: OnInfoWindowClickListener?) {
        onInfoWindowClickListener = listener
    }

    fun setOnCameraMoveStartedListener(listener: OnCameraMoveStartedListener?) {
        onCameraMoveStarted = listener
    }

    fun setOnCameraIdleListener(listener: OnCameraIdleListener?) {
        onCameraIdle = listener
    }

    fun moveCamera(update: CameraUpdate) {
        onCameraMoveStarted?.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION)
        cameraPosition = update.position
        onCameraIdle?.onCameraIdle()
    }

    /**
     * Jumps at once here; the library animates over time, so its cameraPosition reaches the target
     * only after the animation ends.
     */
    fun animateCamera(update: CameraUpdate) = moveCamera(update)

    fun addMarker(options: MarkerOptions): Marker = Marker(options.position).also { marker ->
        markers += marker
        marker.onRemove = { markers -= marker }
    }

    fun addPolyline(options: PolylineOptions): Polyline = Polyline(options.points.toList(), polylines::remove).also { polylines += it }

    fun addPolygon(options: PolygonOptions): Polygon = Polygon(options) { polygons -= it }.also { polygons += it }

    fun interface OnInfoWindowClickListener {
        fun onInfoWindowClick(marker: Marker)
    }

    fun interface OnCameraMoveStartedListener {
        fun onCameraMoveStarted(reason: Int)

        companion object {
            const val REASON_GESTURE = 1
            const val REASON_DEVELOPER_ANIMATION = 3
        }
    }

    fun interface OnCameraIdleListener {
        fun onCameraIdle()
    }
}
