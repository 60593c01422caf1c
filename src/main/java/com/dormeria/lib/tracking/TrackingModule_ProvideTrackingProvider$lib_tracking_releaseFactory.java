/*
 * Dagger factory for the event sink. Each get() pulls the analytics SDK and the tracking
 * configuration from their providers, and TrackingModule.provideTrackingProvider joins them; a
 * null result is rejected with NullPointerException.
 */
package com.dormeria.lib.tracking;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrackingModule_ProvideTrackingProvider$lib_tracking_releaseFactory implements Factory<TrackingProvider> {
  private final TrackingModule module;
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
  /**
   * Resolved lazily in get(), so building this factory does not create the configuration.
   */
  private final Provider<TrackingConfiguration> trackingConfigurationProvider;
  public TrackingModule_ProvideTrackingProvider$lib_tracking_releaseFactory(TrackingModule module, Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<TrackingConfiguration> trackingConfigurationProvider) { this.module = module; this.firebaseAnalyticsProvider = firebaseAnalyticsProvider; this.trackingConfigurationProvider = trackingConfigurationProvider; }
  /**
   * Each call builds a new provider object, and that object's constructor subscribes to the status
   * stream of the configuration it receives.
   */
  @Override public TrackingProvider get() { return Preconditions.checkNotNullFromProvides(module.provideTrackingProvider(firebaseAnalyticsProvider.get(), trackingConfigurationProvider.get())); }
  public static TrackingModule_ProvideTrackingProvider$lib_tracking_releaseFactory create(TrackingModule module, Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<TrackingConfiguration> trackingConfigurationProvider) { return new TrackingModule_ProvideTrackingProvider$lib_tracking_releaseFactory(module, firebaseAnalyticsProvider, trackingConfigurationProvider); }
}
