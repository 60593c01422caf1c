// Stand-in for Google Play services maps' MapView (play-services-maps): an empty view whose map is ready once created.
package com.google.android.gms.maps

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout

open class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var map: GoogleMap? = null
    private val callbacks = mutableListOf<OnMapReadyCallback>()

    fun onCreate(savedInstanceState: Bundle?) {
        map = GoogleMap().also { created -> callbacks.forEach { it.onMapReady(created) } }
        callbacks.clear()
    }

    fun getMapAsync(callback: OnMapReadyCallback) {
        map?.let(callback::onMapReady) ?: callbacks.add(callback)
    }

    /**
     * These lifecycle calls do nothing here, unlike the library's MapView, which forwards them to
     * its map.
     */
    fun onStart() = Unit

    fun onResume() = Unit

    fun onPause() = Unit

    fun onStop() = Unit

    fun onDestroy() {
        map = null
    }

    fun onSaveInstanceState(outState: Bundle) = Unit
}
