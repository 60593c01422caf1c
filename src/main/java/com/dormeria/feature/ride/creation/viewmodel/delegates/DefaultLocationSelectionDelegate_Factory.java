/*
 * Creates DefaultLocationSelectionDelegate instances for Dagger. It asks each Provider for its
 * value at get() time and passes both values to the constructor, so each get() call builds a new
 * delegate.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates;

import com.dormeria.feature.ride.creation.actions.AreaContainsPointAction;
import com.dormeria.feature.ride.creation.domain.State;
import dagger.internal.Factory;
import de.halfbit.knot.CompositeKnot;
import javax.inject.Provider;

public final class DefaultLocationSelectionDelegate_Factory implements Factory<DefaultLocationSelectionDelegate> {
  /**
   * Providers are held instead of values, so nothing is resolved until get() is called.
   */
  private final Provider<CompositeKnot<State>> knotProvider;
  private final Provider<AreaContainsPointAction> areaContainsPointActionProvider;
  public DefaultLocationSelectionDelegate_Factory(Provider<CompositeKnot<State>> knotProvider, Provider<AreaContainsPointAction> areaContainsPointActionProvider) { this.knotProvider = knotProvider; this.areaContainsPointActionProvider = areaContainsPointActionProvider; }
  @Override public DefaultLocationSelectionDelegate get() { return new DefaultLocationSelectionDelegate(knotProvider.get(), areaContainsPointActionProvider.get()); }
  /**
   * Static helper that only wraps the two providers in a new factory.
   */
  public static DefaultLocationSelectionDelegate_Factory create(Provider<CompositeKnot<State>> knotProvider, Provider<AreaContainsPointAction> areaContainsPointActionProvider) { return new DefaultLocationSelectionDelegate_Factory(knotProvider, areaContainsPointActionProvider); }
}
