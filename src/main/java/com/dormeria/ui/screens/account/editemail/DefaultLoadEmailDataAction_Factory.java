/*
 * A Dagger factory for DefaultLoadEmailDataAction. It keeps the providers for the profile action
 * and the bootstrap repository. Each get() reads both and constructs a new action from them.
 * create wraps the same pair of providers in a factory.
 */
package com.dormeria.ui.screens.account.editemail;

import com.dormeria.lib.user.actions.GetUserProfileAction;
import com.dormeria.plugins.bootstrap.BootstrapRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultLoadEmailDataAction_Factory implements Factory<DefaultLoadEmailDataAction> {
  /**
   * Provider fields are set once and are used in constructor order by get().
   */
  private final Provider<GetUserProfileAction> getUserProfileActionProvider;
  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  public DefaultLoadEmailDataAction_Factory(Provider<GetUserProfileAction> getUserProfileActionProvider, Provider<BootstrapRepository> bootstrapRepositoryProvider) { this.getUserProfileActionProvider = getUserProfileActionProvider; this.bootstrapRepositoryProvider = bootstrapRepositoryProvider; }

  /**
   * A new action is built on every call, with a dependency taken from each provider.
   */
  @Override public DefaultLoadEmailDataAction get() { return new DefaultLoadEmailDataAction(getUserProfileActionProvider.get(), bootstrapRepositoryProvider.get()); }

  public static DefaultLoadEmailDataAction_Factory create(Provider<GetUserProfileAction> getUserProfileActionProvider, Provider<BootstrapRepository> bootstrapRepositoryProvider) { return new DefaultLoadEmailDataAction_Factory(getUserProfileActionProvider, bootstrapRepositoryProvider); }
}
