/*
 * Creates RideStatusViewModelHolder, which has no dependencies, so create() hands out one shared
 * factory while each get() builds a new holder.
 */
package com.dormeria.ui.screens.ride.status;

import dagger.internal.Factory;

public final class RideStatusViewModelHolder_Factory implements Factory<RideStatusViewModelHolder> {
  private static final RideStatusViewModelHolder_Factory INSTANCE = new RideStatusViewModelHolder_Factory();

  @Override public RideStatusViewModelHolder get() { return new RideStatusViewModelHolder(); }

  public static RideStatusViewModelHolder_Factory create() { return INSTANCE; }
}
