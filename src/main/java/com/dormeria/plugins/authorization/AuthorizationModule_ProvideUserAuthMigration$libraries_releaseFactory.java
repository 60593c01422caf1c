/*
 * Builds the UserAuthSharedPreferencesMigration from two SharedPreferences providers: one for the
 * app's general preferences and one for the user-auth preferences.
 */
package com.dormeria.plugins.authorization;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthorizationModule_ProvideUserAuthMigration$libraries_releaseFactory implements Factory<UserAuthSharedPreferencesMigration> {
  private final AuthorizationModule module;
  private final Provider<SharedPreferences> generalPreferencesProvider;
  private final Provider<SharedPreferences> userAuthPreferencesProvider;
  public AuthorizationModule_ProvideUserAuthMigration$libraries_releaseFactory(AuthorizationModule module, Provider<SharedPreferences> generalPreferencesProvider, Provider<SharedPreferences> userAuthPreferencesProvider) { this.module = module; this.generalPreferencesProvider = generalPreferencesProvider; this.userAuthPreferencesProvider = userAuthPreferencesProvider; }
  /**
   * The general-preferences instance is passed first and the user-auth instance second. Both have
   * the same type, so swapping them would still compile and the order has to be kept by hand; the
   * migration reads the token from one and deletes it there. A null from the module throws.
   */
  @Override public UserAuthSharedPreferencesMigration get() { return Preconditions.checkNotNullFromProvides(module.provideUserAuthMigration(generalPreferencesProvider.get(), userAuthPreferencesProvider.get())); }
  public static AuthorizationModule_ProvideUserAuthMigration$libraries_releaseFactory create(AuthorizationModule module, Provider<SharedPreferences> generalPreferencesProvider, Provider<SharedPreferences> userAuthPreferencesProvider) { return new AuthorizationModule_ProvideUserAuthMigration$libraries_releaseFactory(module, generalPreferencesProvider, userAuthPreferencesProvider); }
}
