/*
 * Dagger module that builds a VehiclePositionRepository from the Firebase authenticator, the
 * realtime database and the user auth repository. The binding has no scope, so each injection gets
 * a new repository.
 */
package com.dormeria.plugins.vehicleposition

import com.dormeria.plugins.authorization.UserAuthRepository
import com.dormeria.plugins.firebase.FirebaseAuthenticator
import com.google.firebase.database.FirebaseDatabase

import dagger.Module
import dagger.Provides

@Module
class VehiclePositionModule {

    @Provides
    fun provideRideVehicleRepo(authenticator: FirebaseAuthenticator, database: FirebaseDatabase, userAuthRepository: UserAuthRepository): VehiclePositionRepository =
        VehiclePositionRepository(authenticator, database, userAuthRepository)
}
