/*
 * Binds the tracking graph as single instances: the analytics SDK from the application, a
 * configuration over the user profile repository, and a provider that joins the two.
 */
package com.dormeria.lib.tracking

import android.app.Application

import com.dormeria.plugins.bootstrap.BootstrapRepository
import com.dormeria.plugins.userprofile.UserProfileRepository

import com.google.firebase.analytics.FirebaseAnalytics

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class TrackingModule {
    @Provides
    @Singleton
    fun provideFirebaseAnalytics(application: Application): FirebaseAnalytics = FirebaseAnalytics.getInstance(application)

    @Provides
    @Singleton
    fun provideTrackingConfiguration(
        @Suppress("UNUSED_PARAMETER") bootstrapRepository: BootstrapRepository,
        userProfileRepository: UserProfileRepository
    ): TrackingConfiguration = DefaultTrackingConfiguration(userProfileRepository)

    /**
     * Because the configuration is a singleton, the provider and every other consumer in the
     * component share one status stream.
     */
    @Provides
    @Singleton
    fun provideTrackingProvider(firebaseAnalytics: FirebaseAnalytics, trackingConfiguration: TrackingConfiguration): TrackingProvider =
        FirebaseTrackingProvider(firebaseAnalytics, trackingConfiguration)
}
