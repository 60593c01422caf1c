/*
 * Assembles RideResponseDelegate instances from five injected values: a product lookup action, a
 * ride identifier string, a ride observer, a time source and a set of PartialReducer objects. Each
 * value sits behind its own Provider, and get() resolves all five at once, in constructor order,
 * before handing them to newInstance.
 */
package com.dormeria.ui.screens.ride.status.delegates;

import com.dormeria.lib.product.GetAllProductsAction;
import com.dormeria.plugins.ride.RideObserver;
import com.dormeria.utils.datetime.TimeProvider;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class RideResponseDelegate_Factory implements Factory<RideResponseDelegate> {
  private final Provider<GetAllProductsAction> getAllProductsActionProvider;

  /**
   * The ride identifier arrives as a plain String and is fixed for the life of each delegate built
   * from it.
   */
  private final Provider<String> rideIdProvider;

  private final Provider<RideObserver> rideObserverProvider;

  private final Provider<TimeProvider> timeProvider;

  /**
   * The reducers come as a Set, so this factory fixes no iteration order for them and no element
   * can appear twice.
   */
  private final Provider<Set<PartialReducer>> partialReducersProvider;

  public RideResponseDelegate_Factory(
      Provider<GetAllProductsAction> getAllProductsActionProvider,
      Provider<String> rideIdProvider, Provider<RideObserver> rideObserverProvider,
      Provider<TimeProvider> timeProvider, Provider<Set<PartialReducer>> partialReducersProvider) {
    this.getAllProductsActionProvider = getAllProductsActionProvider;
    this.rideIdProvider = rideIdProvider;
    this.rideObserverProvider = rideObserverProvider;
    this.timeProvider = timeProvider;
    this.partialReducersProvider = partialReducersProvider;
  }

  @Override
  public RideResponseDelegate get() {
    // All five providers are queried on each call, so every delegate gets fresh lookups rather
    // than values captured when the factory was made.
    return newInstance(getAllProductsActionProvider.get(), rideIdProvider.get(), rideObserverProvider.get(), timeProvider.get(), partialReducersProvider.get());
  }

  public static RideResponseDelegate_Factory create(
      Provider<GetAllProductsAction> getAllProductsActionProvider,
      Provider<String> rideIdProvider, Provider<RideObserver> rideObserverProvider,
      Provider<TimeProvider> timeProvider, Provider<Set<PartialReducer>> partialReducersProvider) {
    return new RideResponseDelegate_Factory(getAllProductsActionProvider, rideIdProvider, rideObserverProvider, timeProvider, partialReducersProvider);
  }

  public static RideResponseDelegate newInstance(GetAllProductsAction getAllProductsAction,
      String rideId, RideObserver rideObserver, TimeProvider timeProvider,
      Set<PartialReducer> partialReducers) {
    return new RideResponseDelegate(getAllProductsAction, rideId, rideObserver, timeProvider, partialReducers);
  }
}
