/*
 * Turns the profile's analytics flag into a three-state status stream and gates event logging on
 * it. DefaultTrackingConfiguration maps each profile emission to a status and drops repeats.
 * FirebaseTrackingProvider subscribes to that stream when it is constructed and copies each status
 * into a flag and into the SDK's collection switch.
 */
package com.dormeria.lib.tracking

import com.dormeria.lib.tracking.event.AnalyticsEvent
import com.dormeria.plugins.userprofile.UserProfileRepository

import com.google.firebase.analytics.FirebaseAnalytics

import io.reactivex.Observable

enum class TrackingStatus { DecisionPending, Granted, Denied }

/**
 * The user's analytics decision from the profile; pending while the user has not answered.
 */
interface TrackingConfiguration {
    val trackingStatus: Observable<TrackingStatus>
}

interface TrackingProvider {
    fun track(event: AnalyticsEvent)
}

internal class DefaultTrackingConfiguration(userProfileRepository: UserProfileRepository) : TrackingConfiguration {
    override val trackingStatus: Observable<TrackingStatus> = userProfileRepository.userProfile.map { (user) ->
        when (user?.analyticsTracking) {
            // Both a missing profile and a profile without the flag end up here, since user?.
            // yields null in either case.
            null -> TrackingStatus.DecisionPending
            true -> TrackingStatus.Granted
            false -> TrackingStatus.Denied
        }
    }.distinctUntilChanged()
}

/**
 * Sends events to analytics only while the user has granted tracking.
 */
internal class FirebaseTrackingProvider(
    private val firebaseAnalytics: FirebaseAnalytics,
    trackingConfiguration: TrackingConfiguration
) : TrackingProvider {
    /**
     * Starts false, so events are dropped until a Granted status arrives; a pending decision also
     * counts as not granted.
     */
    private var granted = false

    init {
        trackingConfiguration.trackingStatus.subscribe({ status ->
            granted = status == TrackingStatus.Granted
            firebaseAnalytics.setAnalyticsCollectionEnabled(granted)
        }, {})
    }

    override fun track(event: AnalyticsEvent) {
        if (granted) firebaseAnalytics.logEvent(event.name, null)
    }
}
