/*
 * Dagger factory that builds a DefaultReverseGeocodingDelegate from two providers: one for the
 * reverse-geocode action and one for the scheduler.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates;

import com.dormeria.feature.ride.creation.actions.ReverseGeocodeAction;
import dagger.internal.Factory;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class DefaultReverseGeocodingDelegate_Factory implements Factory<DefaultReverseGeocodingDelegate> {
  private final Provider<ReverseGeocodeAction> reverseGeocodeActionProvider;
  private final Provider<Scheduler> schedulerProvider;
  public DefaultReverseGeocodingDelegate_Factory(Provider<ReverseGeocodeAction> reverseGeocodeActionProvider, Provider<Scheduler> schedulerProvider) { this.reverseGeocodeActionProvider = reverseGeocodeActionProvider; this.schedulerProvider = schedulerProvider; }
  /**
   * Nothing is cached here: each get() reads both providers and constructs a new delegate.
   */
  @Override public DefaultReverseGeocodingDelegate get() { return new DefaultReverseGeocodingDelegate(reverseGeocodeActionProvider.get(), schedulerProvider.get()); }
  /**
   * Takes providers rather than instances, so dependencies are resolved only when get() is called.
   */
  public static DefaultReverseGeocodingDelegate_Factory create(Provider<ReverseGeocodeAction> reverseGeocodeActionProvider, Provider<Scheduler> schedulerProvider) { return new DefaultReverseGeocodingDelegate_Factory(reverseGeocodeActionProvider, schedulerProvider); }
}
