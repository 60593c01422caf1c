/*
 * Produces the set contribution that makes the bootstrap logout listener a LogoutListener, taking
 * the listener from its provider.
 */
package com.dormeria.plugins.bootstrap;

import com.dormeria.lifecycle.LogoutListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BootstrapModule_ProvideLogoutListener$libraries_releaseFactory implements Factory<LogoutListener> {
  private final BootstrapModule module;
  private final Provider<BootstrapRepositoryLogoutListener> listenerProvider;
  public BootstrapModule_ProvideLogoutListener$libraries_releaseFactory(BootstrapModule module, Provider<BootstrapRepositoryLogoutListener> listenerProvider) { this.module = module; this.listenerProvider = listenerProvider; }
  /**
   * The listener provider is resolved on each get, and the module returns that same object typed
   * as LogoutListener. A null result throws through checkNotNullFromProvides.
   */
  @Override public LogoutListener get() { return Preconditions.checkNotNullFromProvides(module.provideLogoutListener(listenerProvider.get())); }
  public static BootstrapModule_ProvideLogoutListener$libraries_releaseFactory create(BootstrapModule module, Provider<BootstrapRepositoryLogoutListener> listenerProvider) { return new BootstrapModule_ProvideLogoutListener$libraries_releaseFactory(module, listenerProvider); }
}
