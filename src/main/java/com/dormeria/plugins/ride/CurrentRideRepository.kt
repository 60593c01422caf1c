/*
 * Returns the signed-in user's current ride, or Absent when nobody is signed in, the backend has
 * no ride, or a prebooked ride is not yet due.
 */
package com.dormeria.plugins.ride

import com.dormeria.api.models.ApiRideResponse
import com.dormeria.api.service.IokiService
import com.dormeria.api.service.mapResultOrError
import com.dormeria.plugins.authorization.UserAuthRepository
import com.dormeria.utils.datetime.TimeProvider

import io.reactivex.Single

import java.time.Duration

import se.gustavkarlsson.koptional.Absent
import se.gustavkarlsson.koptional.Optional
import se.gustavkarlsson.koptional.toOptional

/**
 * The ride the user is on now. A prebooked ride counts only from pickupSoonDuration before its
 * pickup (or, without a pickup, its origin) time.
 */
class CurrentRideRepository(
    private val userAuthRepository: UserAuthRepository,
    private val iokiService: IokiService,
    private val timeProvider: TimeProvider,
    private val pickupSoonDuration: Duration,
) {

    /**
     * defer checks the sign-in state when the Single is subscribed, not when this method is
     * called.
     */
    fun getCurrentRide(): Single<Optional<ApiRideResponse>> = Single.defer {
        if (userAuthRepository.userAuthValue == null) {
            Single.just(Absent)
        } else {
            iokiService.getCurrentRide()
                .mapResultOrError()
                .map { current -> current.ride?.takeIf { it.isCurrent() }.toOptional() }
        }
    }

    private fun ApiRideResponse.isCurrent(): Boolean {
        val start = (pickup ?: origin).time
        // With a pickupSoonDuration of 30 minutes at 12:00, a prebooked ride starting at 12:30
        // counts and one starting at 12:31 does not. A ride that is not prebooked, or has no start
        // time, always counts.
        return !prebooked || start == null || !start.isAfter(timeProvider.now() + pickupSoonDuration)
    }
}
