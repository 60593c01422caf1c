package com.dormeria.plugins.ride

import com.dormeria.api.models.ApiRideResponse
import com.dormeria.api.service.IokiService
import com.dormeria.api.service.mapResultOrError
import com.dormeria.plugins.authorization.UserAuthRepository

import io.reactivex.Observable

/**
 * The ride as the backend has it: loaded once, then again each time the ride changes. Nothing is
 * emitted while no user is signed in.
 */
class RideObserver(
    private val iokiService: IokiService,
    private val rideChangeDetector: RideChangeDetector,
    private val userAuthRepository: UserAuthRepository,
) {

    fun observeRide(rideId: String): Observable<ApiRideResponse> = Observable.defer {
        if (userAuthRepository.userAuthValue == null) {
            Observable.empty()
        } else {
            rideChangeDetector.rideVersions(rideId)
                .startWith(NO_VERSION)
                .switchMapSingle { iokiService.getRide(rideId).mapResultOrError() }
                .distinctUntilChanged()
        }
    }

    private companion object {
        const val NO_VERSION = -1
    }
}
