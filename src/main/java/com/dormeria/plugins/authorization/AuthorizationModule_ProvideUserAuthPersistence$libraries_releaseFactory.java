/*
 * Creates UserAuthPersistence from the user-auth SharedPreferences and a
 * UserAuthSharedPreferencesMigration, both resolved through providers when get runs.
 */
package com.dormeria.plugins.authorization;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthorizationModule_ProvideUserAuthPersistence$libraries_releaseFactory implements Factory<UserAuthPersistence> {
  private final AuthorizationModule module;
  private final Provider<SharedPreferences> userAuthPreferencesProvider;
  private final Provider<UserAuthSharedPreferencesMigration> migrationProvider;
  public AuthorizationModule_ProvideUserAuthPersistence$libraries_releaseFactory(AuthorizationModule module, Provider<SharedPreferences> userAuthPreferencesProvider, Provider<UserAuthSharedPreferencesMigration> migrationProvider) { this.module = module; this.userAuthPreferencesProvider = userAuthPreferencesProvider; this.migrationProvider = migrationProvider; }
  /**
   * Java evaluates the arguments left to right, so the preferences are fetched before the
   * migration is built. A UserAuthPersistence runs migrate in its init, so a token still in the
   * general preferences is moved before the first read. A null from the module throws here.
   */
  @Override public UserAuthPersistence get() { return Preconditions.checkNotNullFromProvides(module.provideUserAuthPersistence(userAuthPreferencesProvider.get(), migrationProvider.get())); }
  public static AuthorizationModule_ProvideUserAuthPersistence$libraries_releaseFactory create(AuthorizationModule module, Provider<SharedPreferences> userAuthPreferencesProvider, Provider<UserAuthSharedPreferencesMigration> migrationProvider) { return new AuthorizationModule_ProvideUserAuthPersistence$libraries_releaseFactory(module, userAuthPreferencesProvider, migrationProvider); }
}
