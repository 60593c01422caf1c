/*
 * Supplies the CompositeKnot by asking the RideMode provider for the mode and passing it to
 * RideStatusModule.provideCompositeKnot.
 */
package com.dormeria.ui.screens.ride.status;

import com.dormeria.ui.screens.ride.status.model.RideMode;
import com.dormeria.ui.screens.ride.status.model.State;
import dagger.internal.Factory;
import de.halfbit.knot.CompositeKnot;
import javax.inject.Provider;

public final class RideStatusModule_ProvideCompositeKnotFactory implements Factory<CompositeKnot<State>> {
  private final RideStatusModule module;
  private final Provider<RideMode> rideModeProvider;
  public RideStatusModule_ProvideCompositeKnotFactory(RideStatusModule module, Provider<RideMode> rideModeProvider) { this.module = module; this.rideModeProvider = rideModeProvider; }
  /**
   * Each call builds a new knot through the module, so a single shared knot per component relies
   * on the scope annotation on that provides method.
   */
  @Override public CompositeKnot<State> get() { return module.provideCompositeKnot(rideModeProvider.get()); }
  public static RideStatusModule_ProvideCompositeKnotFactory create(RideStatusModule module, Provider<RideMode> rideModeProvider) { return new RideStatusModule_ProvideCompositeKnotFactory(module, rideModeProvider); }
}
