/*
 * Returns the application's Resources from the module on each get().
 */
package com.dormeria.dagger;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule2_ProvideResourcesFactory implements Factory<Resources> {
  private final AppModule2 module;
  public AppModule2_ProvideResourcesFactory(AppModule2 module) { this.module = module; }
  /**
   * A null result raises NullPointerException here, before any consumer receives it.
   */
  @Override public Resources get() { return Preconditions.checkNotNullFromProvides(module.provideResources()); }
  public static AppModule2_ProvideResourcesFactory create(AppModule2 module) { return new AppModule2_ProvideResourcesFactory(module); }
}
