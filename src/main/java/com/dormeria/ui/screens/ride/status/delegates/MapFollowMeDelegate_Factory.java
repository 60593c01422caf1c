/*
 * Dagger factory for the follow-me delegate: create() returns a shared instance and get() builds a
 * new delegate each time.
 */
package com.dormeria.ui.screens.ride.status.delegates;

import dagger.internal.Factory;

public final class MapFollowMeDelegate_Factory implements Factory<MapFollowMeDelegate> {
  private static final MapFollowMeDelegate_Factory INSTANCE = new MapFollowMeDelegate_Factory();
  @Override public MapFollowMeDelegate get() { return new MapFollowMeDelegate(); }
  public static MapFollowMeDelegate_Factory create() { return INSTANCE; }
}
