// Stand-in for the Places SDK's PlacesClient (com.google.android.libraries.places), which needs Google's servers.
package com.google.android.libraries.places.api.net

import java.util.Locale

class PlacesClient internal constructor(val apiKey: String, val locale: Locale)
