/*
 * Produces the ApiErrorInterceptor that the authorization module derives from a LogoutNotifier,
 * resolving the notifier through its provider.
 */
package com.dormeria.plugins.authorization;

import com.dormeria.api.ApiErrorInterceptor;
import com.dormeria.lifecycle.LogoutNotifier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthorizationModule_ProvideUnauthorizedResultInterceptorFactory implements Factory<ApiErrorInterceptor> {
  private final AuthorizationModule module;
  private final Provider<LogoutNotifier> logoutNotifierProvider;
  public AuthorizationModule_ProvideUnauthorizedResultInterceptorFactory(AuthorizationModule module, Provider<LogoutNotifier> logoutNotifierProvider) { this.module = module; this.logoutNotifierProvider = logoutNotifierProvider; }
  /**
   * Each get asks the provider for a notifier and calls the module again, caching neither.
   * checkNotNullFromProvides turns a null from the module into an immediate exception.
   */
  @Override public ApiErrorInterceptor get() { return Preconditions.checkNotNullFromProvides(module.provideUnauthorizedResultInterceptor(logoutNotifierProvider.get())); }
  public static AuthorizationModule_ProvideUnauthorizedResultInterceptorFactory create(AuthorizationModule module, Provider<LogoutNotifier> logoutNotifierProvider) { return new AuthorizationModule_ProvideUnauthorizedResultInterceptorFactory(module, logoutNotifierProvider); }
}
