// Stand-in for Google Play services maps' Polygon (play-services-maps): the options it was added with.
package com.google.android.gms.maps.model

class Polygon internal constructor(val options: PolygonOptions, private val onRemove: (Polygon) -> Unit) {
    fun remove() = onRemove(this)
}
