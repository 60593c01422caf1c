/*
 * Dagger Factory for the LogoutListener set contribution. Each get() takes a
 * LoginRequiringLogoutListener from its provider and returns it unchanged through
 * RequireLoginModule.logoutListener, typed as LogoutListener.
 */
package com.dormeria.dagger.module;

import com.dormeria.lifecycle.LogoutListener;
import com.dormeria.ui.screens.main.LoginRequiringLogoutListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RequireLoginModule_LogoutListenerFactory implements Factory<LogoutListener> {
  private final RequireLoginModule module;
  private final Provider<LoginRequiringLogoutListener> listenerProvider;
  public RequireLoginModule_LogoutListenerFactory(RequireLoginModule module, Provider<LoginRequiringLogoutListener> listenerProvider) { this.module = module; this.listenerProvider = listenerProvider; }
  /**
   * checkNotNullFromProvides rejects a null from the module method with a NullPointerException.
   */
  @Override public LogoutListener get() { return Preconditions.checkNotNullFromProvides(module.logoutListener(listenerProvider.get())); }
  /**
   * Static shortcut for the constructor.
   */
  public static RequireLoginModule_LogoutListenerFactory create(RequireLoginModule module, Provider<LoginRequiringLogoutListener> listenerProvider) { return new RequireLoginModule_LogoutListenerFactory(module, listenerProvider); }
}
