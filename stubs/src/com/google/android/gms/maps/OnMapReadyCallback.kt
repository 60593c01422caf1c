// Stand-in for Google Play services maps' OnMapReadyCallback (play-services-maps).
package com.google.android.gms.maps

fun interface OnMapReadyCallback {
    fun onMapReady(map: GoogleMap)
}
