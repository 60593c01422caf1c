/*
 * Supplies the product id String to the component by forwarding to the module. Because the module
 * turns a missing id into an empty string, the null check here never trips.
 */
package com.dormeria.feature.ride.creation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class KnotModule_ProvideProductIdFactory implements Factory<String> {
  private final KnotModule module;
  public KnotModule_ProvideProductIdFactory(KnotModule module) { this.module = module; }
  @Override public String get() { return Preconditions.checkNotNullFromProvides(module.provideProductId()); }
  public static KnotModule_ProvideProductIdFactory create(KnotModule module) { return new KnotModule_ProvideProductIdFactory(module); }
}
