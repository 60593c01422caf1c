/*
 * Supplies an Android Geocoder built from the given Context and Locale.
 */
package com.dormeria.feature.ride.creation

import android.content.Context
import android.location.Geocoder
import dagger.Module
import dagger.Provides
import java.util.Locale

@Module
class GeocoderModule {
    @Provides
    fun provideGeocoder(context: Context, locale: Locale): Geocoder = Geocoder(context, locale)
}
