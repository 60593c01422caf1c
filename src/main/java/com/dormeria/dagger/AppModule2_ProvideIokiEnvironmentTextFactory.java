/*
 * Supplies the Optional environment text that was handed to the module at construction.
 */
package com.dormeria.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import se.gustavkarlsson.koptional.Optional;

public final class AppModule2_ProvideIokiEnvironmentTextFactory implements Factory<Optional<String>> {
  private final AppModule2 module;
  public AppModule2_ProvideIokiEnvironmentTextFactory(AppModule2 module) { this.module = module; }
  @Override public Optional<String> get() { return provideIokiEnvironmentText(module); }
  public static AppModule2_ProvideIokiEnvironmentTextFactory create(AppModule2 module) { return new AppModule2_ProvideIokiEnvironmentTextFactory(module); }
  /**
   * The null check applies to the Optional itself. An empty Optional passes through, so absence is
   * expressed inside the value rather than as null.
   */
  public static Optional<String> provideIokiEnvironmentText(AppModule2 instance) { return Preconditions.checkNotNullFromProvides(instance.provideIokiEnvironmentText()); }
}
