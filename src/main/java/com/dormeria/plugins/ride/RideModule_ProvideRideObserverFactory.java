/*
 * Supplies RideObserver: each get takes the service, the ride change detector and the user-auth
 * repository from their providers and passes them to the module method in that order.
 */
package com.dormeria.plugins.ride;

import com.dormeria.api.service.IokiService;
import com.dormeria.plugins.authorization.UserAuthRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RideModule_ProvideRideObserverFactory implements Factory<RideObserver> {
  private final RideModule module;
  private final Provider<IokiService> iokiServiceProvider;
  private final Provider<RideChangeDetector> rideChangeDetectorProvider;
  private final Provider<UserAuthRepository> userAuthRepositoryProvider;
  public RideModule_ProvideRideObserverFactory(RideModule module, Provider<IokiService> iokiServiceProvider, Provider<RideChangeDetector> rideChangeDetectorProvider, Provider<UserAuthRepository> userAuthRepositoryProvider) { this.module = module; this.iokiServiceProvider = iokiServiceProvider; this.rideChangeDetectorProvider = rideChangeDetectorProvider; this.userAuthRepositoryProvider = userAuthRepositoryProvider; }
  /**
   * Each call resolves all three providers again and builds a new observer, with no caching and no
   * null check.
   */
  @Override public RideObserver get() { return module.provideRideObserver(iokiServiceProvider.get(), rideChangeDetectorProvider.get(), userAuthRepositoryProvider.get()); }
  /**
   * create stores the module and the providers without resolving any of them, so building the
   * factory constructs no dependencies.
   */
  public static RideModule_ProvideRideObserverFactory create(RideModule module, Provider<IokiService> iokiServiceProvider, Provider<RideChangeDetector> rideChangeDetectorProvider, Provider<UserAuthRepository> userAuthRepositoryProvider) { return new RideModule_ProvideRideObserverFactory(module, iokiServiceProvider, rideChangeDetectorProvider, userAuthRepositoryProvider); }
}
