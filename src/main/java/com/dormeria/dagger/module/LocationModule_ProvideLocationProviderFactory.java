/*
 * Assembles a MyLocationProvider from a resolved PermissionChecker, location client and location
 * request, handing them to the module in that order.
 */
package com.dormeria.dagger.module;

import com.dormeria.plugins.mylocation.MyLocationProvider;
import com.dormeria.plugins.permission.PermissionChecker;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationModule_ProvideLocationProviderFactory implements Factory<MyLocationProvider> {
  private final LocationModule module;
  private final Provider<PermissionChecker> checkerProvider;
  private final Provider<FusedLocationProviderClient> clientProvider;
  /**
   * Whether the same request object is shared depends on the Singleton scope of
   * provideLocationRequest, not on this field.
   */
  private final Provider<LocationRequest> requestProvider;
  public LocationModule_ProvideLocationProviderFactory(LocationModule module, Provider<PermissionChecker> checkerProvider, Provider<FusedLocationProviderClient> clientProvider, Provider<LocationRequest> requestProvider) { this.module = module; this.checkerProvider = checkerProvider; this.clientProvider = clientProvider; this.requestProvider = requestProvider; }
  /**
   * Resolves checker, client and request left to right, then returns the module's result without a
   * null check; each call builds a new MyLocationProvider.
   */
  @Override public MyLocationProvider get() { return module.provideLocationProvider(checkerProvider.get(), clientProvider.get(), requestProvider.get()); }
  public static LocationModule_ProvideLocationProviderFactory create(LocationModule module, Provider<PermissionChecker> checkerProvider, Provider<FusedLocationProviderClient> clientProvider, Provider<LocationRequest> requestProvider) { return new LocationModule_ProvideLocationProviderFactory(module, checkerProvider, clientProvider, requestProvider); }
}
