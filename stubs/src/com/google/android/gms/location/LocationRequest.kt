// Stand-in for Google Play services location's LocationRequest (play-services-location).
package com.google.android.gms.location

class LocationRequest private constructor() {
    /**
     * Defaults to 60 s; the library defaults to one hour.
     */
    var interval: Long = 60_000L
        private set
    var priority: Int = PRIORITY_BALANCED_POWER_ACCURACY
        private set

    fun setInterval(millis: Long): LocationRequest = apply { interval = millis }

    fun setPriority(priority: Int): LocationRequest = apply { this.priority = priority }

    companion object {
        const val PRIORITY_HIGH_ACCURACY = 100
        const val PRIORITY_BALANCED_POWER_ACCURACY = 102

        @JvmStatic
        fun create(): LocationRequest = LocationRequest()
    }
}
