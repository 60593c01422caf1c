// Stand-in for Google Play services location's LocationServices (play-services-location), which does not run here.
package com.google.android.gms.location

import android.content.Context

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = FusedLocationProviderClient(context)

    @JvmStatic
    fun getSettingsClient(context: Context): SettingsClient = SettingsClient()
}
