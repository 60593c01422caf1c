/*
 * Dagger factory for a delegate built with no arguments: create() hands out the one shared factory
 * instance, and each get() call constructs a new delegate.
 */
package com.dormeria.ui.screens.ride.status.delegates;

import dagger.internal.Factory;

public final class ItineraryLocationsClickedDelegate_Factory implements Factory<ItineraryLocationsClickedDelegate> {
  private static final ItineraryLocationsClickedDelegate_Factory INSTANCE = new ItineraryLocationsClickedDelegate_Factory();
  @Override public ItineraryLocationsClickedDelegate get() { return new ItineraryLocationsClickedDelegate(); }
  public static ItineraryLocationsClickedDelegate_Factory create() { return INSTANCE; }
}
