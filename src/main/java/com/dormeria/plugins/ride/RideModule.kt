/*
 * Provides the ride observer and the current-ride repository as singletons. pickupSoonDuration
 * enters through the module's constructor rather than the graph and reaches only
 * CurrentRideRepository, so it stays fixed for the life of that singleton.
 */
package com.dormeria.plugins.ride

import com.dormeria.api.service.IokiService
import com.dormeria.plugins.authorization.UserAuthRepository
import com.dormeria.utils.datetime.TimeProvider

import dagger.Module
import dagger.Provides

import java.time.Duration

import javax.inject.Singleton

@Module
class RideModule(private val pickupSoonDuration: Duration) {

    /**
     * RideChangeDetector is taken from the graph, not built here.
     */
    @Provides
    @Singleton
    fun provideRideObserver(iokiService: IokiService, rideChangeDetector: RideChangeDetector, userAuthRepository: UserAuthRepository): RideObserver =
        RideObserver(iokiService, rideChangeDetector, userAuthRepository)

    @Provides
    @Singleton
    fun provideCurrentRideRepository(userAuthRepository: UserAuthRepository, iokiService: IokiService, timeProvider: TimeProvider): CurrentRideRepository =
        CurrentRideRepository(userAuthRepository, iokiService, timeProvider, pickupSoonDuration)
}
