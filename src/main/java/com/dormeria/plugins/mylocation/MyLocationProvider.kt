/*
 * Turns fused location updates into an Observable of LatLng, registering a callback per subscriber
 * and removing it when that subscriber disposes.
 */
package com.dormeria.plugins.mylocation

import android.os.Looper

import com.dormeria.plugins.permission.PermissionChecker
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng

import io.reactivex.Observable

/**
 * The user's location while subscribed; completes at once without the location permission.
 */
class MyLocationProvider(
    private val permissionChecker: PermissionChecker,
    private val client: FusedLocationProviderClient,
    private val request: LocationRequest,
) {

    fun observeLocation(): Observable<LatLng> = Observable.create { emitter ->
        if (!permissionChecker.isGranted) {
            emitter.onComplete()
            return@create
        }
        val callback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                emitter.onNext(LatLng(result.lastLocation.latitude, result.lastLocation.longitude))
            }
        }
        // Callbacks run on the main looper, so values are emitted on the main thread.
        client.requestLocationUpdates(request, callback, Looper.getMainLooper())
        emitter.setCancellable { client.removeLocationUpdates(callback) }
    }
}
