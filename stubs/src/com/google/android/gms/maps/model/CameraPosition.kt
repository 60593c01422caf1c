// Stand-in for Google Play services maps' CameraPosition (play-services-maps), which does not run here.
package com.google.android.gms.maps.model

data class CameraPosition(@JvmField val target: LatLng, @JvmField val zoom: Float)
