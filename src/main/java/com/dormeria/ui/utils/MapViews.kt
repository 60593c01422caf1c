package com.dormeria.ui.utils

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView

/**
 * Creates the map view, passes the lifecycle on to it and hands over its map once it is ready.
 */
fun MapView.setup(savedInstanceState: Bundle?, lifecycle: Lifecycle, onReady: (GoogleMap) -> Unit) {
    onCreate(savedInstanceState)
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_START -> onStart()
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_PAUSE -> onPause()
            Lifecycle.Event.ON_STOP -> onStop()
            Lifecycle.Event.ON_DESTROY -> onDestroy()
            else -> Unit
        }
    })
    getMapAsync { onReady(it) }
}
