/*
 * A Dagger factory for DefaultEditNameViewModel. It holds providers for the profile-reading action
 * and the profile-editing action. Each get() takes one instance from each provider and passes them
 * to a new view model. create builds this factory from the two providers.
 */
package com.dormeria.ui.screens.account.editname;

import com.dormeria.domain.user.actions.EditUserProfileAction;
import com.dormeria.lib.user.actions.GetUserProfileAction;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultEditNameViewModel_Factory implements Factory<DefaultEditNameViewModel> {
  /**
   * The providers are stored in the same order as the view model's constructor parameters.
   */
  private final Provider<GetUserProfileAction> getUserProfileActionProvider;
  private final Provider<EditUserProfileAction> editUserProfileActionProvider;

  public DefaultEditNameViewModel_Factory(Provider<GetUserProfileAction> getUserProfileActionProvider, Provider<EditUserProfileAction> editUserProfileActionProvider) { this.getUserProfileActionProvider = getUserProfileActionProvider; this.editUserProfileActionProvider = editUserProfileActionProvider; }

  /**
   * Each call builds a new view model and asks both providers again.
   */
  @Override public DefaultEditNameViewModel get() { return new DefaultEditNameViewModel(getUserProfileActionProvider.get(), editUserProfileActionProvider.get()); }

  public static DefaultEditNameViewModel_Factory create(Provider<GetUserProfileAction> getUserProfileActionProvider, Provider<EditUserProfileAction> editUserProfileActionProvider) { return new DefaultEditNameViewModel_Factory(getUserProfileActionProvider, editUserProfileActionProvider); }
}
