/*
 * Creates DefaultConfigureTimePickerAction for the component, fetching the TimeProvider from its
 * Provider at each get(). The factory keeps no instance, so every call yields a new action, and
 * the clock is whatever the graph binds TimeProvider to.
 */
package com.dormeria.feature.ride.creation.actions;

import com.dormeria.utils.datetime.TimeProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultConfigureTimePickerAction_Factory implements Factory<DefaultConfigureTimePickerAction> {
  private final Provider<TimeProvider> timeProviderProvider;
  public DefaultConfigureTimePickerAction_Factory(Provider<TimeProvider> timeProviderProvider) { this.timeProviderProvider = timeProviderProvider; }
  @Override public DefaultConfigureTimePickerAction get() { return new DefaultConfigureTimePickerAction(timeProviderProvider.get()); }
  public static DefaultConfigureTimePickerAction_Factory create(Provider<TimeProvider> timeProviderProvider) { return new DefaultConfigureTimePickerAction_Factory(timeProviderProvider); }
}
