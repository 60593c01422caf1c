/*
 * Builds DefaultGetUserLocationAction from a permission repository and a location provider, both
 * resolved at each get(). The returned action starts no location updates by itself; they begin
 * only when its Observable is subscribed and permission is granted.
 */
package com.dormeria.feature.ride.creation.actions;

import com.dormeria.plugins.mylocation.MyLocationProvider;
import com.dormeria.plugins.permission.PermissionRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultGetUserLocationAction_Factory implements Factory<DefaultGetUserLocationAction> {
  private final Provider<PermissionRepository> permissionRepositoryProvider;
  private final Provider<MyLocationProvider> myLocationProviderProvider;
  public DefaultGetUserLocationAction_Factory(Provider<PermissionRepository> permissionRepositoryProvider, Provider<MyLocationProvider> myLocationProviderProvider) { this.permissionRepositoryProvider = permissionRepositoryProvider; this.myLocationProviderProvider = myLocationProviderProvider; }
  /**
   * Constructor order is permissions, then location, matching the fields; each get() makes a new
   * action.
   */
  @Override public DefaultGetUserLocationAction get() { return new DefaultGetUserLocationAction(permissionRepositoryProvider.get(), myLocationProviderProvider.get()); }
  public static DefaultGetUserLocationAction_Factory create(Provider<PermissionRepository> permissionRepositoryProvider, Provider<MyLocationProvider> myLocationProviderProvider) { return new DefaultGetUserLocationAction_Factory(permissionRepositoryProvider, myLocationProviderProvider); }
}
