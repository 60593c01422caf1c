/*
 * A Dagger factory for DefaultEditEmailViewModel. It holds providers for the email-loading action
 * and the profile-editing action. Each get() asks both providers for an instance and passes them
 * to a new view model. create builds the factory from the same two providers.
 */
package com.dormeria.ui.screens.account.editemail;

import com.dormeria.domain.user.actions.EditUserProfileAction;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The two provider fields are fixed at construction and match the view model's constructor
 * parameters in order.
 */
public final class DefaultEditEmailViewModel_Factory implements Factory<DefaultEditEmailViewModel> {
  private final Provider<DefaultLoadEmailDataAction> loadEmailDataActionProvider;
  private final Provider<EditUserProfileAction> editUserProfileActionProvider;

  public DefaultEditEmailViewModel_Factory(Provider<DefaultLoadEmailDataAction> loadEmailDataActionProvider, Provider<EditUserProfileAction> editUserProfileActionProvider) { this.loadEmailDataActionProvider = loadEmailDataActionProvider; this.editUserProfileActionProvider = editUserProfileActionProvider; }

  /**
   * Each call builds a new view model and reads both providers again.
   */
  @Override public DefaultEditEmailViewModel get() { return new DefaultEditEmailViewModel(loadEmailDataActionProvider.get(), editUserProfileActionProvider.get()); }

  public static DefaultEditEmailViewModel_Factory create(Provider<DefaultLoadEmailDataAction> loadEmailDataActionProvider, Provider<EditUserProfileAction> editUserProfileActionProvider) { return new DefaultEditEmailViewModel_Factory(loadEmailDataActionProvider, editUserProfileActionProvider); }
}
