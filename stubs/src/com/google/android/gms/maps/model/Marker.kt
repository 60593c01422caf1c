// Stand-in for Google Play services maps' Marker (play-services-maps), which does not run here.
package com.google.android.gms.maps.model

class Marker(var position: LatLng) {
    var tag: Any? = null
    var title: String? = null
    var snippet: String? = null
    var rotation: Float = 0f
    internal var onRemove: () -> Unit = {}

    fun remove() = onRemove()
}
