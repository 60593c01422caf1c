/*
 * Dagger factory for the vehicle position delegate. It keeps one provider for the ride id string
 * and one for the repository, and each get() pulls a value from both and builds a new delegate.
 */
package com.dormeria.ui.screens.ride.status.delegates;

import com.dormeria.plugins.vehicleposition.VehiclePositionRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class VehiclePositionDelegate_Factory implements Factory<VehiclePositionDelegate> {
  private final Provider<String> rideIdProvider;
  private final Provider<VehiclePositionRepository> vehiclePositionRepositoryProvider;
  public VehiclePositionDelegate_Factory(Provider<String> rideIdProvider, Provider<VehiclePositionRepository> vehiclePositionRepositoryProvider) { this.rideIdProvider = rideIdProvider; this.vehiclePositionRepositoryProvider = vehiclePositionRepositoryProvider; }
  /**
   * Arguments are read from the providers in constructor order, ride id first.
   */
  @Override public VehiclePositionDelegate get() { return new VehiclePositionDelegate(rideIdProvider.get(), vehiclePositionRepositoryProvider.get()); }
  public static VehiclePositionDelegate_Factory create(Provider<String> rideIdProvider, Provider<VehiclePositionRepository> vehiclePositionRepositoryProvider) { return new VehiclePositionDelegate_Factory(rideIdProvider, vehiclePositionRepositoryProvider); }
}
