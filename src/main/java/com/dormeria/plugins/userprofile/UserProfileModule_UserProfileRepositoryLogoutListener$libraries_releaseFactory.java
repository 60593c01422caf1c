/*
 * Dagger factory for the UserProfileRepositoryLogoutListener. It has no dependencies, so get()
 * only calls UserProfileModule.userProfileRepositoryLogoutListener.
 */
package com.dormeria.plugins.userprofile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserProfileModule_UserProfileRepositoryLogoutListener$libraries_releaseFactory implements Factory<UserProfileRepositoryLogoutListener> {
  private final UserProfileModule module;
  public UserProfileModule_UserProfileRepositoryLogoutListener$libraries_releaseFactory(UserProfileModule module) { this.module = module; }
  /**
   * A null from the module throws a NullPointerException. Nothing is cached here.
   */
  @Override public UserProfileRepositoryLogoutListener get() { return Preconditions.checkNotNullFromProvides(module.userProfileRepositoryLogoutListener()); }
  public static UserProfileModule_UserProfileRepositoryLogoutListener$libraries_releaseFactory create(UserProfileModule module) { return new UserProfileModule_UserProfileRepositoryLogoutListener$libraries_releaseFactory(module); }
}
