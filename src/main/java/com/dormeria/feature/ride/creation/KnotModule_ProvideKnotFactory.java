/*
 * Lets the component obtain the flow's composite knot through Dagger's Factory interface. Every
 * get() asks the module again, which builds a new knot with a fresh initial state, so only the
 * scope's caching keeps one knot per component.
 */
package com.dormeria.feature.ride.creation;

import com.dormeria.feature.ride.creation.domain.State;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.halfbit.knot.CompositeKnot;
import javax.inject.Provider;

public final class KnotModule_ProvideKnotFactory implements Factory<CompositeKnot<State>> {
  private final KnotModule module;
  public KnotModule_ProvideKnotFactory(KnotModule module) { this.module = module; }
  @Override public CompositeKnot<State> get() { return Preconditions.checkNotNullFromProvides(module.provideKnot$app_csorangeRelease()); }
  public static KnotModule_ProvideKnotFactory create(KnotModule module) { return new KnotModule_ProvideKnotFactory(module); }
}
