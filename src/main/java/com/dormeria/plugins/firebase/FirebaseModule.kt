package com.dormeria.plugins.firebase

import com.dormeria.api.service.IokiService
import com.dormeria.plugins.ride.RideChangeDetector
import com.google.firebase.database.FirebaseDatabase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class FirebaseModule(private val firebaseRealtimeDatabaseUrl: String) {

    @Provides
    @Singleton
    fun provideFirebaseAuthenticator(iokiService: IokiService): FirebaseAuthenticator = FirebaseAuthenticator(iokiService)

    /**
     * The backend's database at <dormeria.baseUrl>firebase when that system property is set.
     */
    @Provides
    @Singleton
    fun provideFirebaseDatabase(): FirebaseDatabase =
        FirebaseDatabase.getInstance(System.getProperty("dormeria.baseUrl")?.let { "${it}firebase" } ?: firebaseRealtimeDatabaseUrl)

    @Provides
    @Singleton
    fun provideRideChangeDetector(authenticator: FirebaseAuthenticator, database: FirebaseDatabase): RideChangeDetector =
        RideChangeDetector(authenticator, database)
}
