/*
 * Supplies a Context by asking the module on each get; create only wraps the given module.
 */
package com.dormeria.dagger;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule2_ProvideContextFactory implements Factory<Context> {
  private final AppModule2 module;
  public AppModule2_ProvideContextFactory(AppModule2 module) { this.module = module; }
  /**
   * A null from provideContext throws here instead of reaching the injected code.
   */
  @Override public Context get() { return Preconditions.checkNotNullFromProvides(module.provideContext()); }
  public static AppModule2_ProvideContextFactory create(AppModule2 module) { return new AppModule2_ProvideContextFactory(module); }
}
