/*
 * Dagger factory for DefaultEditUserProfileAction: it holds providers for the profile repository,
 * the user profile action and the service. get() asks each provider for an instance and passes the
 * three to the action's constructor, making a new action per call. create() only wraps the
 * providers.
 */
package com.dormeria.domain.user.actions;

import com.dormeria.api.service.IokiService;
import com.dormeria.lib.user.actions.GetUserProfileAction;
import com.dormeria.plugins.userprofile.UserProfileRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultEditUserProfileAction_Factory implements Factory<DefaultEditUserProfileAction> {
  private final Provider<UserProfileRepository> userProfileRepositoryProvider;
  private final Provider<GetUserProfileAction> getUserProfileActionProvider;
  private final Provider<IokiService> iokiServiceProvider;
  public DefaultEditUserProfileAction_Factory(Provider<UserProfileRepository> userProfileRepositoryProvider, Provider<GetUserProfileAction> getUserProfileActionProvider, Provider<IokiService> iokiServiceProvider) { this.userProfileRepositoryProvider = userProfileRepositoryProvider; this.getUserProfileActionProvider = getUserProfileActionProvider; this.iokiServiceProvider = iokiServiceProvider; }
  /**
   * The argument order must match the constructor: repository, then profile action, then service.
   */
  @Override public DefaultEditUserProfileAction get() { return new DefaultEditUserProfileAction(userProfileRepositoryProvider.get(), getUserProfileActionProvider.get(), iokiServiceProvider.get()); }
  public static DefaultEditUserProfileAction_Factory create(Provider<UserProfileRepository> userProfileRepositoryProvider, Provider<GetUserProfileAction> getUserProfileActionProvider, Provider<IokiService> iokiServiceProvider) { return new DefaultEditUserProfileAction_Factory(userProfileRepositoryProvider, getUserProfileActionProvider, iokiServiceProvider); }
}
