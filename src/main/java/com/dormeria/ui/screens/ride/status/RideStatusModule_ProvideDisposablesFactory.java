/*
 * Supplies the CompositeDisposable given to RideStatusModule; every get() returns that same
 * instance, so disposing it affects everything in the graph that received it.
 */
package com.dormeria.ui.screens.ride.status;

import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;

public final class RideStatusModule_ProvideDisposablesFactory implements Factory<CompositeDisposable> {
  private final RideStatusModule module;
  public RideStatusModule_ProvideDisposablesFactory(RideStatusModule module) { this.module = module; }
  @Override public CompositeDisposable get() { return module.provideDisposables(); }
  public static RideStatusModule_ProvideDisposablesFactory create(RideStatusModule module) { return new RideStatusModule_ProvideDisposablesFactory(module); }
}
