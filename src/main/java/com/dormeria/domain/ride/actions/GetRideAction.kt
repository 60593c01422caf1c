/*
 * Loads one ride by id: the default action asks the service for that ride and passes the result
 * through mapResultOrError.
 */
package com.dormeria.domain.ride.actions

import com.dormeria.api.models.ApiRideResponse
import com.dormeria.api.service.IokiService
import com.dormeria.api.service.mapResultOrError

import io.reactivex.Single

import javax.inject.Inject

interface GetRideAction {
    operator fun invoke(rideId: String): Single<ApiRideResponse>
}

class DefaultGetRideAction @Inject constructor(private val iokiService: IokiService) : GetRideAction {

    override fun invoke(rideId: String): Single<ApiRideResponse> = iokiService.getRide(rideId).mapResultOrError()
}
