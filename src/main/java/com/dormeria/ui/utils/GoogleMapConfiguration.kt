package com.dormeria.ui.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap

/**
 * The map's own location dot shows only when asked for and the location permission is granted.
 */
fun GoogleMap.configure(context: Context, showMyLocation: Boolean) {
    isMyLocationEnabled = showMyLocation &&
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
}
