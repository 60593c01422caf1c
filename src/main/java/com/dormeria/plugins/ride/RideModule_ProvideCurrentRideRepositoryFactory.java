/*
 * Supplies CurrentRideRepository: each get takes the user-auth repository, the service and the
 * time source from their providers and calls the module method, which adds the module's own
 * pickupSoonDuration.
 */
package com.dormeria.plugins.ride;

import com.dormeria.api.service.IokiService;
import com.dormeria.plugins.authorization.UserAuthRepository;
import com.dormeria.utils.datetime.TimeProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RideModule_ProvideCurrentRideRepositoryFactory implements Factory<CurrentRideRepository> {
  private final RideModule module;
  private final Provider<UserAuthRepository> userAuthRepositoryProvider;
  private final Provider<IokiService> iokiServiceProvider;
  private final Provider<TimeProvider> timeProvider;
  public RideModule_ProvideCurrentRideRepositoryFactory(RideModule module, Provider<UserAuthRepository> userAuthRepositoryProvider, Provider<IokiService> iokiServiceProvider, Provider<TimeProvider> timeProvider) { this.module = module; this.userAuthRepositoryProvider = userAuthRepositoryProvider; this.iokiServiceProvider = iokiServiceProvider; this.timeProvider = timeProvider; }
  /**
   * Nothing is cached or null-checked; every call resolves all three providers again and builds a
   * new repository. The arguments follow the module method's order: auth, service, time.
   */
  @Override public CurrentRideRepository get() { return module.provideCurrentRideRepository(userAuthRepositoryProvider.get(), iokiServiceProvider.get(), timeProvider.get()); }
  /**
   * Only stores the module and the providers; none is resolved until get.
   */
  public static RideModule_ProvideCurrentRideRepositoryFactory create(RideModule module, Provider<UserAuthRepository> userAuthRepositoryProvider, Provider<IokiService> iokiServiceProvider, Provider<TimeProvider> timeProvider) { return new RideModule_ProvideCurrentRideRepositoryFactory(module, userAuthRepositoryProvider, iokiServiceProvider, timeProvider); }
}
