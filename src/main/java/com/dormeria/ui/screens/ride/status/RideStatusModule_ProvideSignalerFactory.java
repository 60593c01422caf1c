/*
 * Supplies the signal PublishSubject through RideStatusModule. Each get() creates a fresh subject,
 * so the delegates and the view model share one subject only because the module method is
 * scope-annotated.
 */
package com.dormeria.ui.screens.ride.status;

import com.dormeria.ui.screens.ride.status.model.Signal;
import dagger.internal.Factory;
import io.reactivex.subjects.PublishSubject;

public final class RideStatusModule_ProvideSignalerFactory implements Factory<PublishSubject<Signal>> {
  private final RideStatusModule module;
  public RideStatusModule_ProvideSignalerFactory(RideStatusModule module) { this.module = module; }
  @Override public PublishSubject<Signal> get() { return module.provideSignaler(); }
  public static RideStatusModule_ProvideSignalerFactory create(RideStatusModule module) { return new RideStatusModule_ProvideSignalerFactory(module); }
}
