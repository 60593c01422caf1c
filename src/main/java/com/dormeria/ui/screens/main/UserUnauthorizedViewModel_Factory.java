/*
 * Builds the unauthorized-user view model from a provider of the login trigger. The provider is
 * asked on every get, so every call returns a new view model; create wraps a provider in a new
 * factory.
 */
package com.dormeria.ui.screens.main;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserUnauthorizedViewModel_Factory implements Factory<UserUnauthorizedViewModel> {
  private final Provider<LoginScreenTrigger> loginScreenTriggerProvider;

  public UserUnauthorizedViewModel_Factory(Provider<LoginScreenTrigger> loginScreenTriggerProvider) { this.loginScreenTriggerProvider = loginScreenTriggerProvider; }

  @Override public UserUnauthorizedViewModel get() { return new UserUnauthorizedViewModel(loginScreenTriggerProvider.get()); }

  public static UserUnauthorizedViewModel_Factory create(Provider<LoginScreenTrigger> loginScreenTriggerProvider) { return new UserUnauthorizedViewModel_Factory(loginScreenTriggerProvider); }
}
