/*
 * Provides the SharedPreferences that hold the user auth, letting the module open them from a
 * Context supplied by the injected provider.
 */
package com.dormeria.plugins.authorization;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthorizationModule_ProvideUserAuthSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AuthorizationModule module;
  private final Provider<Context> contextProvider;
  public AuthorizationModule_ProvideUserAuthSharedPreferencesFactory(AuthorizationModule module, Provider<Context> contextProvider) { this.module = module; this.contextProvider = contextProvider; }
  /**
   * The Context is resolved on every get and the module is called again each time.
   * checkNotNullFromProvides throws if the module yields null.
   */
  @Override public SharedPreferences get() { return Preconditions.checkNotNullFromProvides(module.provideUserAuthSharedPreferences(contextProvider.get())); }
  public static AuthorizationModule_ProvideUserAuthSharedPreferencesFactory create(AuthorizationModule module, Provider<Context> contextProvider) { return new AuthorizationModule_ProvideUserAuthSharedPreferencesFactory(module, contextProvider); }
}
