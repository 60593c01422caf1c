/*
 * Hands KnotModule's CompositeDisposable provider to the component through Dagger's Factory
 * interface. Each get() yields a fresh container from the module, and Preconditions rejects a null
 * result with an exception instead of passing it on.
 */
package com.dormeria.feature.ride.creation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class KnotModule_ProvideDisposablesFactory implements Factory<CompositeDisposable> {
  private final KnotModule module;
  public KnotModule_ProvideDisposablesFactory(KnotModule module) { this.module = module; }
  @Override public CompositeDisposable get() { return Preconditions.checkNotNullFromProvides(module.provideDisposables()); }
  public static KnotModule_ProvideDisposablesFactory create(KnotModule module) { return new KnotModule_ProvideDisposablesFactory(module); }
}
