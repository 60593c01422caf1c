/*
 * Dagger factory that exposes the repository under the read-only UserProfileRepository interface
 * through UserProfileModule.userProfileRepository.
 */
package com.dormeria.plugins.userprofile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserProfileModule_UserProfileRepository$libraries_releaseFactory implements Factory<UserProfileRepository> {
  private final UserProfileModule module;
  private final Provider<DefaultUserProfileRepository> repositoryProvider;
  public UserProfileModule_UserProfileRepository$libraries_releaseFactory(UserProfileModule module, Provider<DefaultUserProfileRepository> repositoryProvider) { this.module = module; this.repositoryProvider = repositoryProvider; }
  /**
   * The argument comes from the same kind of DefaultUserProfileRepository provider that the
   * UserProfileUpdater factory uses. A null return from the module throws a NullPointerException.
   */
  @Override public UserProfileRepository get() { return Preconditions.checkNotNullFromProvides(module.userProfileRepository(repositoryProvider.get())); }
  public static UserProfileModule_UserProfileRepository$libraries_releaseFactory create(UserProfileModule module, Provider<DefaultUserProfileRepository> repositoryProvider) { return new UserProfileModule_UserProfileRepository$libraries_releaseFactory(module, repositoryProvider); }
}
