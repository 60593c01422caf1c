/*
 * Dagger factory for the AuthHeaderProvider: each get resolves the user auth repository and asks
 * the module to wrap it in a header-producing object.
 */
package com.dormeria.plugins.authorization;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthorizationModule_ProvideAuthHeaderProviderFactory implements Factory<AuthHeaderProvider> {
  private final AuthorizationModule module;
  private final Provider<UserAuthRepository> userAuthRepositoryProvider;
  public AuthorizationModule_ProvideAuthHeaderProviderFactory(AuthorizationModule module, Provider<UserAuthRepository> userAuthRepositoryProvider) { this.module = module; this.userAuthRepositoryProvider = userAuthRepositoryProvider; }
  /**
   * Every call reaches the module again, so each get receives a new wrapper around whatever
   * repository the provider returns; null results throw.
   */
  @Override public AuthHeaderProvider get() { return Preconditions.checkNotNullFromProvides(module.provideAuthHeaderProvider(userAuthRepositoryProvider.get())); }
  public static AuthorizationModule_ProvideAuthHeaderProviderFactory create(AuthorizationModule module, Provider<UserAuthRepository> userAuthRepositoryProvider) { return new AuthorizationModule_ProvideAuthHeaderProviderFactory(module, userAuthRepositoryProvider); }
}
