package com.dormeria.lib.places

import com.google.android.libraries.places.api.net.PlacesClient

/**
 * The places client, set up with the app's key and the language the places are named in.
 */
class Places(val client: PlacesClient)
