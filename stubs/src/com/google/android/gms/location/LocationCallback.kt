// Stand-in for Google Play services location's LocationCallback and LocationResult (play-services-location).
package com.google.android.gms.location

import android.location.Location

abstract class LocationCallback {
    open fun onLocationResult(result: LocationResult) = Unit
}

class LocationResult(val lastLocation: Location)
