/*
 * Creates the DefaultUserAuthRepository by passing a UserAuthPersistence from its provider to the
 * module's provider method.
 */
package com.dormeria.plugins.authorization;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthorizationModule_ProvideDefaultUserAuthRepository$libraries_releaseFactory implements Factory<DefaultUserAuthRepository> {
  private final AuthorizationModule module;
  private final Provider<UserAuthPersistence> persistenceProvider;
  public AuthorizationModule_ProvideDefaultUserAuthRepository$libraries_releaseFactory(AuthorizationModule module, Provider<UserAuthPersistence> persistenceProvider) { this.module = module; this.persistenceProvider = persistenceProvider; }
  /**
   * Persistence is resolved only when get runs, not when the factory is built, so building the
   * factory does not construct the persistence. A null result throws through
   * checkNotNullFromProvides.
   */
  @Override public DefaultUserAuthRepository get() { return Preconditions.checkNotNullFromProvides(module.provideDefaultUserAuthRepository(persistenceProvider.get())); }
  public static AuthorizationModule_ProvideDefaultUserAuthRepository$libraries_releaseFactory create(AuthorizationModule module, Provider<UserAuthPersistence> persistenceProvider) { return new AuthorizationModule_ProvideDefaultUserAuthRepository$libraries_releaseFactory(module, persistenceProvider); }
}
