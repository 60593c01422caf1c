/*
 * Builds a new DefaultValidateBookingTimeAction on every get, handing it the TimeProvider fetched
 * at that moment; create only wraps the given provider.
 */
package com.dormeria.feature.ride.creation.actions;

import com.dormeria.utils.datetime.TimeProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultValidateBookingTimeAction_Factory implements Factory<DefaultValidateBookingTimeAction> {
  private final Provider<TimeProvider> timeProviderProvider;
  public DefaultValidateBookingTimeAction_Factory(Provider<TimeProvider> timeProviderProvider) { this.timeProviderProvider = timeProviderProvider; }
  /**
   * The provider is asked again on each call, so the scope of its binding decides whether actions
   * share one TimeProvider.
   */
  @Override public DefaultValidateBookingTimeAction get() { return new DefaultValidateBookingTimeAction(timeProviderProvider.get()); }
  public static DefaultValidateBookingTimeAction_Factory create(Provider<TimeProvider> timeProviderProvider) { return new DefaultValidateBookingTimeAction_Factory(timeProviderProvider); }
}
