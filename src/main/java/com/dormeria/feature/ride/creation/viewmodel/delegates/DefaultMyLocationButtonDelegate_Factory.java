/*
 * Gives Dagger DefaultMyLocationButtonDelegate instances, taking the knot from its Provider at
 * each get() and building a new delegate with it.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates;

import com.dormeria.feature.ride.creation.domain.State;
import dagger.internal.Factory;
import de.halfbit.knot.CompositeKnot;
import javax.inject.Provider;

public final class DefaultMyLocationButtonDelegate_Factory implements Factory<DefaultMyLocationButtonDelegate> {
  private final Provider<CompositeKnot<State>> knotProvider;
  public DefaultMyLocationButtonDelegate_Factory(Provider<CompositeKnot<State>> knotProvider) { this.knotProvider = knotProvider; }
  @Override public DefaultMyLocationButtonDelegate get() { return new DefaultMyLocationButtonDelegate(knotProvider.get()); }
  /**
   * Static helper that wraps the provider in a factory.
   */
  public static DefaultMyLocationButtonDelegate_Factory create(Provider<CompositeKnot<State>> knotProvider) { return new DefaultMyLocationButtonDelegate_Factory(knotProvider); }
}
