// Stand-in for the Places SDK's entry point (com.google.android.libraries.places), which needs Google's servers.
package com.google.android.libraries.places.api

import android.content.Context

import com.google.android.libraries.places.api.net.PlacesClient

import java.util.Locale

object Places {
    private var settings: Pair<String, Locale>? = null

    @JvmStatic
    fun initialize(context: Context, apiKey: String, locale: Locale) {
        // Stores only the key and locale; the context goes unused here, whereas the real SDK also
        // uses it.
        settings = apiKey to locale
    }

    @JvmStatic
    fun createClient(context: Context): PlacesClient =
        settings?.let { (apiKey, locale) -> PlacesClient(apiKey, locale) } ?: error("Places must be initialized first")
}
