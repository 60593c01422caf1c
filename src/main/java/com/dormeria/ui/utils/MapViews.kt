package com.dormeria.ui.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView

/**
 * Forwards the lifecycle to the map view and hands over the map once it is ready.
 */
fun MapView.setup(savedInstanceState: Bundle?, lifecycle: Lifecycle, onMapReady: (GoogleMap) -> Unit) {
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_CREATE -> onCreate(savedInstanceState)
            Lifecycle.Event.ON_START -> onStart()
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_PAUSE -> onPause()
            Lifecycle.Event.ON_STOP -> onStop()
            Lifecycle.Event.ON_DESTROY -> onDestroy()
            else -> Unit
        }
    })
    getMapAsync { onMapReady(it) }
}

/**
 * The map's own location dot shows only when asked for and the location permission is granted.
 */
fun GoogleMap.configure(context: Context, showMyLocation: Boolean) {
    isMyLocationEnabled = showMyLocation &&
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
}
