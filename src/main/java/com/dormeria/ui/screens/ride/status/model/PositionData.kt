/*
 * Pairs an optional user position with an optional vehicle position, both null by default.
 */
package com.dormeria.ui.screens.ride.status.model

import com.dormeria.api.models.ApiVehiclePosition
import com.google.android.gms.maps.model.LatLng

data class PositionData(val userPosition: LatLng? = null, val vehiclePosition: ApiVehiclePosition? = null)
