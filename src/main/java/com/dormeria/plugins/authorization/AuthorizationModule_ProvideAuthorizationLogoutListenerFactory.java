/*
 * Builds the AuthorizationLogoutListener from the module, feeding it a UserAuthRepository that is
 * resolved through the injected provider.
 */
package com.dormeria.plugins.authorization;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthorizationModule_ProvideAuthorizationLogoutListenerFactory implements Factory<AuthorizationLogoutListener> {
  private final AuthorizationModule module;
  private final Provider<UserAuthRepository> userAuthRepositoryProvider;
  public AuthorizationModule_ProvideAuthorizationLogoutListenerFactory(AuthorizationModule module, Provider<UserAuthRepository> userAuthRepositoryProvider) { this.module = module; this.userAuthRepositoryProvider = userAuthRepositoryProvider; }
  /**
   * The repository is fetched from its provider on every get and nothing is kept here, so whether
   * callers share a listener depends on the component's scoping. A null from the module throws
   * rather than reaching the graph.
   */
  @Override public AuthorizationLogoutListener get() { return Preconditions.checkNotNullFromProvides(module.provideAuthorizationLogoutListener(userAuthRepositoryProvider.get())); }
  public static AuthorizationModule_ProvideAuthorizationLogoutListenerFactory create(AuthorizationModule module, Provider<UserAuthRepository> userAuthRepositoryProvider) { return new AuthorizationModule_ProvideAuthorizationLogoutListenerFactory(module, userAuthRepositoryProvider); }
}
