// Stand-in for Google Play services maps' Marker (play-services-maps), which does not run here.
package com.google.android.gms.maps.model

class Marker(var position: LatLng) {
    var tag: Any? = null
    internal var onRemove: () -> Unit = {}

    fun remove() = onRemove()
}
