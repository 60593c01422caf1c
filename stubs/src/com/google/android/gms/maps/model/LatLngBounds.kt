// Stand-in for Google Play services maps' LatLngBounds (play-services-maps), which does not run here.
package com.google.android.gms.maps.model

data class LatLngBounds(@JvmField val southwest: LatLng, @JvmField val northeast: LatLng) {
    val center: LatLng get() = LatLng((southwest.latitude + northeast.latitude) / 2, (southwest.longitude + northeast.longitude) / 2)
}
