/*
 * Provides the area containment check to the component through Dagger's Factory interface. get()
 * forwards to the module's provide(), which returns a new ray-casting lambda each time; the lambda
 * captures nothing, so separate instances behave identically.
 */
package com.dormeria.feature.ride.creation.actions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AreaContainsPointActionModule_ProvideFactory implements Factory<AreaContainsPointAction> {
  private final AreaContainsPointActionModule module;
  public AreaContainsPointActionModule_ProvideFactory(AreaContainsPointActionModule module) { this.module = module; }
  @Override public AreaContainsPointAction get() { return Preconditions.checkNotNullFromProvides(module.provide()); }
  public static AreaContainsPointActionModule_ProvideFactory create(AreaContainsPointActionModule module) { return new AreaContainsPointActionModule_ProvideFactory(module); }
}
