/*
 * Dagger factory that builds a DefaultUserLocationDelegate from providers of the shared knot and
 * the GetUserLocationAction.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates;

import com.dormeria.feature.ride.creation.actions.GetUserLocationAction;
import com.dormeria.feature.ride.creation.domain.State;
import dagger.internal.Factory;
import de.halfbit.knot.CompositeKnot;
import javax.inject.Provider;

public final class DefaultUserLocationDelegate_Factory implements Factory<DefaultUserLocationDelegate> {
  private final Provider<CompositeKnot<State>> knotProvider;
  private final Provider<GetUserLocationAction> getUserLocationActionProvider;
  public DefaultUserLocationDelegate_Factory(Provider<CompositeKnot<State>> knotProvider, Provider<GetUserLocationAction> getUserLocationActionProvider) { this.knotProvider = knotProvider; this.getUserLocationActionProvider = getUserLocationActionProvider; }
  /**
   * Each get() reads both providers and constructs a new delegate. The knot given here backs
   * userLocation, while registerPrime receives its knot as an argument.
   */
  @Override public DefaultUserLocationDelegate get() { return new DefaultUserLocationDelegate(knotProvider.get(), getUserLocationActionProvider.get()); }
  /**
   * Static entry taking providers, which stay unread until get().
   */
  public static DefaultUserLocationDelegate_Factory create(Provider<CompositeKnot<State>> knotProvider, Provider<GetUserLocationAction> getUserLocationActionProvider) { return new DefaultUserLocationDelegate_Factory(knotProvider, getUserLocationActionProvider); }
}
