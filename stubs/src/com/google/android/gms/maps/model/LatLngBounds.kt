// Stand-in for Google Play services maps' LatLngBounds (play-services-maps), which does not run here.
package com.google.android.gms.maps.model

class LatLngBounds(@JvmField val southwest: LatLng, @JvmField val northeast: LatLng) {
    class Builder {
        private val points = mutableListOf<LatLng>()

        fun include(point: LatLng): Builder = apply { points += point }

        fun build() = LatLngBounds(
            LatLng(points.minOf { it.latitude }, points.minOf { it.longitude }),
            LatLng(points.maxOf { it.latitude }, points.maxOf { it.longitude }),
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
