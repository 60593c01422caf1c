/*
 * Dagger Factory that creates a LoginRequiringLogoutListener through RequireLoginModule, with no
 * other dependencies.
 */
package com.dormeria.dagger.module;

import com.dormeria.ui.screens.main.LoginRequiringLogoutListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequireLoginModule_ProvideLogoutListenerImplementationFactory implements Factory<LoginRequiringLogoutListener> {
  private final RequireLoginModule module;
  public RequireLoginModule_ProvideLogoutListenerImplementationFactory(RequireLoginModule module) { this.module = module; }
  /**
   * Calls the module every time, so each get() returns a newly constructed listener; a null result
   * would throw NullPointerException.
   */
  @Override public LoginRequiringLogoutListener get() { return Preconditions.checkNotNullFromProvides(module.provideLogoutListenerImplementation()); }
  /**
   * Builds the factory around the given module instance.
   */
  public static RequireLoginModule_ProvideLogoutListenerImplementationFactory create(RequireLoginModule module) { return new RequireLoginModule_ProvideLogoutListenerImplementationFactory(module); }
}
