/*
 * Exposes the AuthorizationLogoutListener to the graph as a plain LogoutListener by handing it to
 * the module's provider method.
 */
package com.dormeria.plugins.authorization;

import com.dormeria.lifecycle.LogoutListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthorizationModule_ProvideLogoutListenerFactory implements Factory<LogoutListener> {
  private final AuthorizationModule module;
  private final Provider<AuthorizationLogoutListener> listenerProvider;
  public AuthorizationModule_ProvideLogoutListenerFactory(AuthorizationModule module, Provider<AuthorizationLogoutListener> listenerProvider) { this.module = module; this.listenerProvider = listenerProvider; }
  /**
   * The listener comes from its provider on each get, and the returned LogoutListener is whatever
   * the module returns for it. A null return throws.
   */
  @Override public LogoutListener get() { return Preconditions.checkNotNullFromProvides(module.provideLogoutListener(listenerProvider.get())); }
  public static AuthorizationModule_ProvideLogoutListenerFactory create(AuthorizationModule module, Provider<AuthorizationLogoutListener> listenerProvider) { return new AuthorizationModule_ProvideLogoutListenerFactory(module, listenerProvider); }
}
