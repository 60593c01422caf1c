/*
 * Dagger factory that turns a DefaultUserProfileRepository into the UserProfileUpdater binding
 * through UserProfileModule.userProfileUpdater.
 */
package com.dormeria.plugins.userprofile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserProfileModule_UserProfileUpdater$libraries_releaseFactory implements Factory<UserProfileUpdater> {
  private final UserProfileModule module;
  private final Provider<DefaultUserProfileRepository> repositoryProvider;
  public UserProfileModule_UserProfileUpdater$libraries_releaseFactory(UserProfileModule module, Provider<DefaultUserProfileRepository> repositoryProvider) { this.module = module; this.repositoryProvider = repositoryProvider; }
  /**
   * Each call takes a fresh value from the repository provider. If the module returns null,
   * checkNotNullFromProvides throws a NullPointerException.
   */
  @Override public UserProfileUpdater get() { return Preconditions.checkNotNullFromProvides(module.userProfileUpdater(repositoryProvider.get())); }
  public static UserProfileModule_UserProfileUpdater$libraries_releaseFactory create(UserProfileModule module, Provider<DefaultUserProfileRepository> repositoryProvider) { return new UserProfileModule_UserProfileUpdater$libraries_releaseFactory(module, repositoryProvider); }
}
