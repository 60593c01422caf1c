/*
 * Supplies the RideMode held by RideStatusModule; ProvideCompositeKnotFactory reads it through a
 * provider to seed the knot's initial state.
 */
package com.dormeria.ui.screens.ride.status;

import com.dormeria.ui.screens.ride.status.model.RideMode;
import dagger.internal.Factory;

public final class RideStatusModule_RideModeFactory implements Factory<RideMode> {
  private final RideStatusModule module;
  public RideStatusModule_RideModeFactory(RideStatusModule module) { this.module = module; }
  @Override public RideMode get() { return module.rideMode(); }
  public static RideStatusModule_RideModeFactory create(RideStatusModule module) { return new RideStatusModule_RideModeFactory(module); }
}
