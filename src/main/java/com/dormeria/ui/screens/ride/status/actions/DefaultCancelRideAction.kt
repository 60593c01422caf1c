/*
 * Cancels a ride through the service and turns every outcome into a Result value, so callers never
 * receive an error signal.
 */
package com.dormeria.ui.screens.ride.status.actions

import com.dormeria.api.models.ApiCancellationRequest
import com.dormeria.api.models.ApiRideResponse
import com.dormeria.api.service.IokiService
import com.dormeria.api.service.mapResultOrError
import com.dormeria.api.service.userFacingErrorMessage
import com.dormeria.api.service.Retryable
import com.dormeria.ui.screens.ride.status.actions.CancelRideAction.Result
import io.reactivex.Single
import javax.inject.Inject

internal class DefaultCancelRideAction @Inject constructor(
    private val iokiService: IokiService
) : CancelRideAction {
    override fun invoke(rideId: String, rideVersion: Int): Single<Result> {
        // Passes three parts: the caller's version, a way to fetch the ride's current version, and
        // the cancel call that takes a version.
        return Retryable.retryOnConflict(
            { Single.just(rideVersion) },
            { fetchRideVersion(iokiService, rideId) },
            { cancelRide(rideId, it) }
        )
            .map(::toSuccess)
            .onErrorReturn(::toFailure)
    }

    /**
     * The response body is dropped, because callers only learn that the cancellation succeeded.
     */
    private fun toSuccess(response: ApiRideResponse): Result = Result.Success

    private fun toFailure(throwable: Throwable) = Result.Failure(throwable.userFacingErrorMessage)

    private fun cancelRide(rideId: String, rideVersion: Int): Single<ApiRideResponse> {
        // Only the ride version is sent, and the other two request fields stay null.
        val request = ApiCancellationRequest(rideVersion, null, null)
        return iokiService.cancelRide(rideId, request).mapResultOrError()
    }
}
