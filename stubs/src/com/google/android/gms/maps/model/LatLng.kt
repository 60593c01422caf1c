// Stand-in for Google Play services maps' LatLng (play-services-maps), which does not run here.
package com.google.android.gms.maps.model

data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)
