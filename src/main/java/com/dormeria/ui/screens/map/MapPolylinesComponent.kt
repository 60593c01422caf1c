/*
 * Draws ride lines on a GoogleMap, each held under a fixed string key, and turns an ApiTrack's
 * encoded polyline text into LatLng points. Every public setter goes through draw, so each key
 * maps to at most one line on the map.
 */
package com.dormeria.ui.screens.map

import android.content.Context
import androidx.core.content.ContextCompat
import com.dormeria.R
import com.dormeria.api.models.ApiTrack
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions

/**
 * The ride's lines on the map; setting a line replaces the one drawn before, null removes it.
 */
class MapPolylinesComponent(private val map: GoogleMap, private val context: Context) {
    private val lines = mutableMapOf<String, Polyline>()

    fun drawStraightLine(from: LatLng, to: LatLng) = draw("straight", listOf(from, to), R.color.primary)

    fun setPickupWalkingTrack(track: ApiTrack?) = draw("pickupWalking", track?.points(), R.color.secondary)

    fun setDropoffWalkingTrack(track: ApiTrack?) = draw("dropoffWalking", track?.points(), R.color.secondary)

    fun setDrivingTrack(track: ApiTrack?) = draw("driving", track?.points(), R.color.primary_dark)

    private fun draw(key: String, points: List<LatLng>?, color: Int) {
        // Removing before adding means a null track leaves no line for that key. The color
        // resource is resolved to an int on each draw.
        lines.remove(key)?.remove()
        if (points != null) lines[key] = map.addPolyline(PolylineOptions().addAll(points).color(ContextCompat.getColor(context, color)))
    }
}

/**
 * Decodes the track's encoded polyline (5 decimal places, zig-zag deltas in 5-bit chunks).
 */
private fun ApiTrack.points(): List<LatLng> {
    val values = mutableListOf<Int>()
    var value = 0
    var shift = 0
    polyline.forEach { char ->
        val chunk = char.code - 63
        value = value or ((chunk and 0x1f) shl shift)
        shift += 5
        if (chunk < 0x20) {
            values += if (value and 1 != 0) (value shr 1).inv() else value shr 1
            value = 0
            shift = 0
        }
    }
    var lat = 0
    var lng = 0
    // Values pair up as latitude and longitude deltas added to running totals. A trailing unpaired
    // value is dropped. Totals 3850000 and -12020000 give 38.5 and -120.2.
    return values.chunked(2).filter { it.size == 2 }.map { (dLat, dLng) ->
        lat += dLat
        lng += dLng
        LatLng(lat / 1e5, lng / 1e5)
    }
}
