/*
 * Dagger factory for the shuttle delegate, which takes no dependencies: create() gives one shared
 * factory instance, and each get() gives a new delegate.
 */
package com.dormeria.ui.screens.ride.status.delegates;

import dagger.internal.Factory;

public final class ItineraryShuttleDelegate_Factory implements Factory<ItineraryShuttleDelegate> {
  private static final ItineraryShuttleDelegate_Factory INSTANCE = new ItineraryShuttleDelegate_Factory();
  @Override public ItineraryShuttleDelegate get() { return new ItineraryShuttleDelegate(); }
  public static ItineraryShuttleDelegate_Factory create() { return INSTANCE; }
}
