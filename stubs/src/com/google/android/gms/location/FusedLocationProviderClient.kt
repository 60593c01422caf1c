// Stand-in for Google Play services location's FusedLocationProviderClient (play-services-location): the device's
// location is a setting, the system property dormeria.location or else the string resource device_location ("lat,lng").
package com.google.android.gms.location

import android.content.Context
import android.location.Location
import android.os.Handler
import android.os.Looper

class FusedLocationProviderClient internal constructor(private val context: Context) {
    private val updates = mutableMapOf<LocationCallback, Pair<Handler, Runnable>>()

    /**
     * Reports the configured location every interval, even when it is unchanged, and returns
     * nothing. The library returns a Task and reports fixes from the device.
     */
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper) {
        val handler = Handler(looper)
        val update = object : Runnable {
            override fun run() {
                currentLocation()?.let { callback.onLocationResult(LocationResult(it)) }
                handler.postDelayed(this, request.interval)
            }
        }
        removeLocationUpdates(callback)
        updates[callback] = handler to update
        handler.post(update)
    }

    fun removeLocationUpdates(callback: LocationCallback) {
        updates.remove(callback)?.let { (handler, update) -> handler.removeCallbacks(update) }
    }

    private fun currentLocation(): Location? {
        val id = context.resources.getIdentifier("device_location", "string", context.packageName)
        val setting = System.getProperty("dormeria.location") ?: if (id != 0) context.getString(id) else return null
        val (lat, lng) = setting.split(',').map { it.trim().toDouble() }
        return Location("fused").apply { latitude = lat; longitude = lng }
    }
}
