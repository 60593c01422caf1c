/*
 * Dagger Factory for LoginScreenTrigger. It takes a LoginRequiringLogoutListener from its provider
 * and passes it through RequireLoginModule.loginScreenTrigger, which returns the same object typed
 * as the trigger.
 */
package com.dormeria.dagger.module;

import com.dormeria.ui.screens.main.LoginRequiringLogoutListener;
import com.dormeria.ui.screens.main.LoginScreenTrigger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RequireLoginModule_LoginScreenTriggerFactory implements Factory<LoginScreenTrigger> {
  private final RequireLoginModule module;
  private final Provider<LoginRequiringLogoutListener> listenerProvider;
  public RequireLoginModule_LoginScreenTriggerFactory(RequireLoginModule module, Provider<LoginRequiringLogoutListener> listenerProvider) { this.module = module; this.listenerProvider = listenerProvider; }
  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null. Each get()
   * asks the provider again.
   */
  @Override public LoginScreenTrigger get() { return Preconditions.checkNotNullFromProvides(module.loginScreenTrigger(listenerProvider.get())); }
  /**
   * Same as calling the constructor with the module and the provider.
   */
  public static RequireLoginModule_LoginScreenTriggerFactory create(RequireLoginModule module, Provider<LoginRequiringLogoutListener> listenerProvider) { return new RequireLoginModule_LoginScreenTriggerFactory(module, listenerProvider); }
}
