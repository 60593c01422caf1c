/*
 * Dagger factory for DefaultMarkerDelegate. It keeps Providers for the knot and the area check and
 * calls both at each get(), so every get() returns a new delegate built from whatever the
 * providers return.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates;

import com.dormeria.feature.ride.creation.actions.AreaContainsPointAction;
import com.dormeria.feature.ride.creation.domain.State;
import dagger.internal.Factory;
import de.halfbit.knot.CompositeKnot;
import javax.inject.Provider;

public final class DefaultMarkerDelegate_Factory implements Factory<DefaultMarkerDelegate> {
  private final Provider<CompositeKnot<State>> knotProvider;
  private final Provider<AreaContainsPointAction> areaContainsPointActionProvider;
  public DefaultMarkerDelegate_Factory(Provider<CompositeKnot<State>> knotProvider, Provider<AreaContainsPointAction> areaContainsPointActionProvider) { this.knotProvider = knotProvider; this.areaContainsPointActionProvider = areaContainsPointActionProvider; }
  /**
   * Arguments follow the constructor's order: knot first, then the area check.
   */
  @Override public DefaultMarkerDelegate get() { return new DefaultMarkerDelegate(knotProvider.get(), areaContainsPointActionProvider.get()); }
  /**
   * Static entry point that just wraps the providers.
   */
  public static DefaultMarkerDelegate_Factory create(Provider<CompositeKnot<State>> knotProvider, Provider<AreaContainsPointAction> areaContainsPointActionProvider) { return new DefaultMarkerDelegate_Factory(knotProvider, areaContainsPointActionProvider); }
}
