/*
 * Dagger factory for the user position delegate: it holds a provider for the location provider,
 * and each get() fetches one from it and constructs a new delegate.
 */
package com.dormeria.ui.screens.ride.status.delegates;

import com.dormeria.plugins.mylocation.MyLocationProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserPositionDelegate_Factory implements Factory<UserPositionDelegate> {
  /**
   * Resolved at each get() rather than at construction.
   */
  private final Provider<MyLocationProvider> myLocationProviderProvider;
  public UserPositionDelegate_Factory(Provider<MyLocationProvider> myLocationProviderProvider) { this.myLocationProviderProvider = myLocationProviderProvider; }
  @Override public UserPositionDelegate get() { return new UserPositionDelegate(myLocationProviderProvider.get()); }
  public static UserPositionDelegate_Factory create(Provider<MyLocationProvider> myLocationProviderProvider) { return new UserPositionDelegate_Factory(myLocationProviderProvider); }
}
