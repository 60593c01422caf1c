/*
 * Logs each map update at debug level, then animates the fragment's map to it.
 */
package com.dormeria.ui.screens.ride.status

import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity
import com.dormeria.ui.screens.ride.status.map.MapUpdate

internal class MapUpdateListener(
    private val model: RideStatusViewModel,
    private val fragment: RideStatusFragment
) : (MapUpdate) -> Unit {
    override fun invoke(update: MapUpdate) {
        // Checking the level first avoids building the message string when debug logging is off.
        if (Logger.isLoggable(Severity.DEBUG)) Logger.logDebug(model, "Map update $update")
        // Updates that arrive while the map is null are dropped, not queued.
        fragment.googleMap?.animateTo(update)
    }
}
