/*
 * Returns the module's Application to the graph each time get() is called.
 */
package com.dormeria.dagger;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule2_ProvideApplicationFactory implements Factory<Application> {
  private final AppModule2 module;
  public AppModule2_ProvideApplicationFactory(AppModule2 module) { this.module = module; }
  /**
   * Throws NullPointerException if the module returns null.
   */
  @Override public Application get() { return Preconditions.checkNotNullFromProvides(module.provideApplication()); }
  public static AppModule2_ProvideApplicationFactory create(AppModule2 module) { return new AppModule2_ProvideApplicationFactory(module); }
}
