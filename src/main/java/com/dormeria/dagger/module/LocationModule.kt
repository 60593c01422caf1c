/*
 * Wires location access: a fused location client and a settings client from Google Play services,
 * a high-accuracy location request, and the MyLocationProvider that combines client, request and
 * permission checker. It also reads the Google API key from resources. The client, request,
 * provider and settings client are Singleton-scoped, so a component with that scope shares one of
 * each, while the key is read again on each request.
 */
package com.dormeria.dagger.module

import android.app.Application
import android.content.Context
import android.content.res.Resources

import com.dormeria.R
import com.dormeria.plugins.mylocation.MyLocationProvider
import com.dormeria.plugins.permission.PermissionChecker
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class LocationModule {

    @Provides
    @Singleton
    fun provideLocationClient(application: Application): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(application)

    /**
     * Asks for updates every LOCATION_INTERVAL_MILLIS, that is every 5,000 ms or 5 seconds, at
     * high accuracy.
     */
    @Provides
    @Singleton
    fun provideLocationRequest(): LocationRequest =
        LocationRequest.create().setInterval(LOCATION_INTERVAL_MILLIS).setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)

    @Provides
    @Singleton
    fun provideLocationProvider(checker: PermissionChecker, client: FusedLocationProviderClient, request: LocationRequest): MyLocationProvider =
        MyLocationProvider(checker, client, request)

    @Provides
    @Singleton
    fun providesLocationSettingsClient(context: Context): SettingsClient = LocationServices.getSettingsClient(context)

    /**
     * Unscoped, so each injection reads the string resource again.
     */
    @Provides
    fun provideGoogleApiKey(resources: Resources): String = resources.getString(R.string.google_api_key)

    private companion object {
        const val LOCATION_INTERVAL_MILLIS = 5_000L
    }
}
