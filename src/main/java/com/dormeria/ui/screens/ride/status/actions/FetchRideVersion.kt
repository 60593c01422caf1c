/*
 * Loads the ride by id, unwraps the result or error, and emits only its version.
 */
package com.dormeria.ui.screens.ride.status.actions

import com.dormeria.api.service.IokiService
import com.dormeria.api.service.mapResultOrError
import io.reactivex.Single

internal fun fetchRideVersion(iokiService: IokiService, rideId: String): Single<Int> =
    iokiService.getRide(rideId).mapResultOrError().map { it.version }
