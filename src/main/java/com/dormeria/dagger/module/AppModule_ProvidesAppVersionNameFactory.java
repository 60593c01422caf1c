/*
 * Supplies the app version name from the module through either get() or a static method.
 */
package com.dormeria.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppVersionNameFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvidesAppVersionNameFactory(AppModule module) { this.module = module; }

  @Override public String get() { return providesAppVersionName(module); }

  public static AppModule_ProvidesAppVersionNameFactory create(AppModule module) { return new AppModule_ProvidesAppVersionNameFactory(module); }

  /**
   * Both paths end here, so the NullPointerException check on a null version name applies to each
   * of them.
   */
  public static String providesAppVersionName(AppModule instance) { return Preconditions.checkNotNullFromProvides(instance.providesAppVersionName()); }
}
