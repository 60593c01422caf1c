/*
 * Builds MapViewModel from four providers: the map, marker, service area and user location
 * delegates. The constructor and create keep the providers unresolved. Their order matches
 * MapViewModel's constructor, and the four types are distinct, so a swap fails to compile.
 */
package com.dormeria.feature.ride.creation.viewmodel;

import com.dormeria.feature.ride.creation.viewmodel.delegates.MapDelegate;
import com.dormeria.feature.ride.creation.viewmodel.delegates.MarkerDelegate;
import com.dormeria.feature.ride.creation.viewmodel.delegates.ServiceAreaDelegate;
import com.dormeria.feature.ride.creation.viewmodel.delegates.UserLocationDelegate;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MapViewModel_Factory implements Factory<MapViewModel> {
  private final Provider<MapDelegate> mapDelegateProvider;
  private final Provider<MarkerDelegate> markerDelegateProvider;
  private final Provider<ServiceAreaDelegate> serviceAreaDelegateProvider;
  private final Provider<UserLocationDelegate> userLocationDelegateProvider;
  public MapViewModel_Factory(Provider<MapDelegate> mapDelegateProvider, Provider<MarkerDelegate> markerDelegateProvider, Provider<ServiceAreaDelegate> serviceAreaDelegateProvider, Provider<UserLocationDelegate> userLocationDelegateProvider) { this.mapDelegateProvider = mapDelegateProvider; this.markerDelegateProvider = markerDelegateProvider; this.serviceAreaDelegateProvider = serviceAreaDelegateProvider; this.userLocationDelegateProvider = userLocationDelegateProvider; }
  /**
   * Each call resolves all four providers in order and constructs a new MapViewModel. Any sharing
   * of delegates between calls comes from the providers, not from this method.
   */
  @Override public MapViewModel get() { return new MapViewModel(mapDelegateProvider.get(), markerDelegateProvider.get(), serviceAreaDelegateProvider.get(), userLocationDelegateProvider.get()); }
  /**
   * Static form of the constructor, with no other effect.
   */
  public static MapViewModel_Factory create(Provider<MapDelegate> mapDelegateProvider, Provider<MarkerDelegate> markerDelegateProvider, Provider<ServiceAreaDelegate> serviceAreaDelegateProvider, Provider<UserLocationDelegate> userLocationDelegateProvider) { return new MapViewModel_Factory(mapDelegateProvider, markerDelegateProvider, serviceAreaDelegateProvider, userLocationDelegateProvider); }
}
