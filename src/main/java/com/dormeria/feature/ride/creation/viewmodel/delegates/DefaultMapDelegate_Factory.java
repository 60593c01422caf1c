/*
 * Supplies DefaultMapDelegate to Dagger, taking the knot from its Provider on every get() call and
 * constructing a new delegate each time.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates;

import com.dormeria.feature.ride.creation.domain.State;
import dagger.internal.Factory;
import de.halfbit.knot.CompositeKnot;
import javax.inject.Provider;

public final class DefaultMapDelegate_Factory implements Factory<DefaultMapDelegate> {
  private final Provider<CompositeKnot<State>> knotProvider;
  public DefaultMapDelegate_Factory(Provider<CompositeKnot<State>> knotProvider) { this.knotProvider = knotProvider; }
  @Override public DefaultMapDelegate get() { return new DefaultMapDelegate(knotProvider.get()); }
  /**
   * Only wraps the provider in a new factory.
   */
  public static DefaultMapDelegate_Factory create(Provider<CompositeKnot<State>> knotProvider) { return new DefaultMapDelegate_Factory(knotProvider); }
}
