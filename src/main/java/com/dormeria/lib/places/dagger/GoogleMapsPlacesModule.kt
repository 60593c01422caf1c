/*
 * Supplies one Places wrapper per component: the SDK is initialised with the injected key and
 * locale, and then a client is created from it.
 */
package com.dormeria.lib.places.dagger

import android.content.Context

import com.dormeria.lib.places.Places

import dagger.Module
import dagger.Provides

import java.util.Locale

import javax.inject.Singleton

import com.google.android.libraries.places.api.Places as GooglePlaces

@Module
class GoogleMapsPlacesModule {

    @Provides
    @Singleton
    fun provideGooglePlacesProvider(context: Context, apiKey: String, locale: Locale): Places {
        // Must run before createClient, which needs an initialised SDK.
        GooglePlaces.initialize(context, apiKey, locale)
        return Places(GooglePlaces.createClient(context))
    }
}
