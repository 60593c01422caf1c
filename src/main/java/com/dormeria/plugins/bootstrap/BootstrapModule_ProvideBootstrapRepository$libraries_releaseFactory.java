/*
 * Builds the BootstrapRepository by resolving the API service, the bootstrap logout listener and
 * the user-auth repository from their providers, and passes them to the module in that order.
 */
package com.dormeria.plugins.bootstrap;

import com.dormeria.api.service.IokiService;
import com.dormeria.plugins.authorization.UserAuthRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BootstrapModule_ProvideBootstrapRepository$libraries_releaseFactory implements Factory<BootstrapRepository> {
  private final BootstrapModule module;
  private final Provider<IokiService> iokiServiceProvider;
  private final Provider<BootstrapRepositoryLogoutListener> logoutListenerProvider;
  private final Provider<UserAuthRepository> userAuthRepositoryProvider;
  public BootstrapModule_ProvideBootstrapRepository$libraries_releaseFactory(BootstrapModule module, Provider<IokiService> iokiServiceProvider, Provider<BootstrapRepositoryLogoutListener> logoutListenerProvider, Provider<UserAuthRepository> userAuthRepositoryProvider) { this.module = module; this.iokiServiceProvider = iokiServiceProvider; this.logoutListenerProvider = logoutListenerProvider; this.userAuthRepositoryProvider = userAuthRepositoryProvider; }
  /**
   * All three providers are asked on every get and the module runs again, so this factory keeps no
   * repository between calls. The per-user cache lives inside each returned
   * DefaultBootstrapRepository, so callers share it only when they share an instance. A null from
   * the module throws.
   */
  @Override public BootstrapRepository get() { return Preconditions.checkNotNullFromProvides(module.provideBootstrapRepository(iokiServiceProvider.get(), logoutListenerProvider.get(), userAuthRepositoryProvider.get())); }
  public static BootstrapModule_ProvideBootstrapRepository$libraries_releaseFactory create(BootstrapModule module, Provider<IokiService> iokiServiceProvider, Provider<BootstrapRepositoryLogoutListener> logoutListenerProvider, Provider<UserAuthRepository> userAuthRepositoryProvider) { return new BootstrapModule_ProvideBootstrapRepository$libraries_releaseFactory(module, iokiServiceProvider, logoutListenerProvider, userAuthRepositoryProvider); }
}
