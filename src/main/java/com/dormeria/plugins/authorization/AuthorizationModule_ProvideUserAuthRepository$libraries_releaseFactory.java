/*
 * Exposes the DefaultUserAuthRepository under the UserAuthRepository interface by passing the
 * concrete instance, taken from its provider, to the module.
 */
package com.dormeria.plugins.authorization;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthorizationModule_ProvideUserAuthRepository$libraries_releaseFactory implements Factory<UserAuthRepository> {
  private final AuthorizationModule module;
  private final Provider<DefaultUserAuthRepository> repositoryProvider;
  public AuthorizationModule_ProvideUserAuthRepository$libraries_releaseFactory(AuthorizationModule module, Provider<DefaultUserAuthRepository> repositoryProvider) { this.module = module; this.repositoryProvider = repositoryProvider; }
  /**
   * Callers of the interface get whatever instance the DefaultUserAuthRepository provider yields
   * on each get. This factory caches nothing, and a null module result throws.
   */
  @Override public UserAuthRepository get() { return Preconditions.checkNotNullFromProvides(module.provideUserAuthRepository(repositoryProvider.get())); }
  public static AuthorizationModule_ProvideUserAuthRepository$libraries_releaseFactory create(AuthorizationModule module, Provider<DefaultUserAuthRepository> repositoryProvider) { return new AuthorizationModule_ProvideUserAuthRepository$libraries_releaseFactory(module, repositoryProvider); }
}
