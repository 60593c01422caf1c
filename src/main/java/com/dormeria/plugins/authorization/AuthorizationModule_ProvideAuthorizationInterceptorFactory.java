/*
 * Supplies the okhttp Interceptor that AuthorizationModule builds, calling the module's provider
 * method afresh on each get with no caching here.
 */
package com.dormeria.plugins.authorization;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.Interceptor;

public final class AuthorizationModule_ProvideAuthorizationInterceptorFactory implements Factory<Interceptor> {
  private final AuthorizationModule module;
  public AuthorizationModule_ProvideAuthorizationInterceptorFactory(AuthorizationModule module) { this.module = module; }
  /**
   * checkNotNullFromProvides throws at once if the module returns null, so null never enters the
   * graph.
   */
  @Override public Interceptor get() { return Preconditions.checkNotNullFromProvides(module.provideAuthorizationInterceptor()); }
  public static AuthorizationModule_ProvideAuthorizationInterceptorFactory create(AuthorizationModule module) { return new AuthorizationModule_ProvideAuthorizationInterceptorFactory(module); }
}
