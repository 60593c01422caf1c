// Stand-in for Google Play services maps' GoogleMap (play-services-maps): keeps the state it is given, draws nothing.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.Marker

class GoogleMap internal constructor() {
    var padding: IntArray = IntArray(4)
        private set
    var onInfoWindowClickListener: OnInfoWindowClickListener? = null
        private set

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        padding = intArrayOf(left, top, right, bottom)
    }

    fun setOnInfoWindowClickListener(listener: OnInfoWindowClickListener?) {
        onInfoWindowClickListener = listener
    }

    fun interface OnInfoWindowClickListener {
        fun onInfoWindowClick(marker: Marker)
    }
}
