/*
 * Supplies the ride id String held by RideStatusModule, returning from every get() the value the
 * module was constructed with.
 */
package com.dormeria.ui.screens.ride.status;

import dagger.internal.Factory;

public final class RideStatusModule_RideIdFactory implements Factory<String> {
  private final RideStatusModule module;
  public RideStatusModule_RideIdFactory(RideStatusModule module) { this.module = module; }
  @Override public String get() { return module.rideId(); }
  public static RideStatusModule_RideIdFactory create(RideStatusModule module) { return new RideStatusModule_RideIdFactory(module); }
}
