// Stand-in for Google Play services maps' MarkerOptions (play-services-maps), which does not run here.
package com.google.android.gms.maps.model

class MarkerOptions {
    var position: LatLng = LatLng(0.0, 0.0)
        private set

    fun position(latLng: LatLng): MarkerOptions = apply { position = latLng }
}
