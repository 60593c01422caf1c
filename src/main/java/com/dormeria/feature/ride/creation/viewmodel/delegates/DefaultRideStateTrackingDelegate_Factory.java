/*
 * Dagger factory that builds a DefaultRideStateTrackingDelegate from a provider of the shared
 * CompositeKnot<State>.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates;

import com.dormeria.feature.ride.creation.domain.State;
import dagger.internal.Factory;
import de.halfbit.knot.CompositeKnot;
import javax.inject.Provider;

public final class DefaultRideStateTrackingDelegate_Factory implements Factory<DefaultRideStateTrackingDelegate> {
  private final Provider<CompositeKnot<State>> knotProvider;
  public DefaultRideStateTrackingDelegate_Factory(Provider<CompositeKnot<State>> knotProvider) { this.knotProvider = knotProvider; }
  /**
   * Every call reads the knot provider and creates a new delegate; the factory keeps no instance
   * of its own.
   */
  @Override public DefaultRideStateTrackingDelegate get() { return new DefaultRideStateTrackingDelegate(knotProvider.get()); }
  public static DefaultRideStateTrackingDelegate_Factory create(Provider<CompositeKnot<State>> knotProvider) { return new DefaultRideStateTrackingDelegate_Factory(knotProvider); }
}
