/*
 * Builds DefaultBackButtonDelegate around a CompositeKnot<State>, the knot type the view model
 * holder composes. The constructor only stores the provider; each get() asks it for a knot and
 * passes that to a new delegate.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates;

import com.dormeria.feature.ride.creation.domain.State;
import dagger.internal.Factory;
import de.halfbit.knot.CompositeKnot;
import javax.inject.Provider;

public final class DefaultBackButtonDelegate_Factory implements Factory<DefaultBackButtonDelegate> {
  private final Provider<CompositeKnot<State>> knotProvider;
  public DefaultBackButtonDelegate_Factory(Provider<CompositeKnot<State>> knotProvider) { this.knotProvider = knotProvider; }
  @Override public DefaultBackButtonDelegate get() { return new DefaultBackButtonDelegate(knotProvider.get()); }
  public static DefaultBackButtonDelegate_Factory create(Provider<CompositeKnot<State>> knotProvider) { return new DefaultBackButtonDelegate_Factory(knotProvider); }
}
