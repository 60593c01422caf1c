/*
 * Supplies a BootstrapRepositoryLogoutListener by calling the module's no-argument provider method
 * on each get, with no caching here.
 */
package com.dormeria.plugins.bootstrap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BootstrapModule_ProvideBootstrapRepositoryLogoutListener$libraries_releaseFactory implements Factory<BootstrapRepositoryLogoutListener> {
  private final BootstrapModule module;
  public BootstrapModule_ProvideBootstrapRepositoryLogoutListener$libraries_releaseFactory(BootstrapModule module) { this.module = module; }
  /**
   * The module builds the listener with an empty clearRepository. A null from the module throws
   * instead of entering the graph.
   */
  @Override public BootstrapRepositoryLogoutListener get() { return Preconditions.checkNotNullFromProvides(module.provideBootstrapRepositoryLogoutListener()); }
  public static BootstrapModule_ProvideBootstrapRepositoryLogoutListener$libraries_releaseFactory create(BootstrapModule module) { return new BootstrapModule_ProvideBootstrapRepositoryLogoutListener$libraries_releaseFactory(module); }
}
