/*
 * Dagger factory that exposes the UserProfileRepositoryLogoutListener as a plain LogoutListener by
 * passing it through UserProfileModule.logoutListener.
 */
package com.dormeria.plugins.userprofile;

import com.dormeria.lifecycle.LogoutListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserProfileModule_LogoutListener$libraries_releaseFactory implements Factory<LogoutListener> {
  private final UserProfileModule module;
  private final Provider<UserProfileRepositoryLogoutListener> listenerProvider;
  public UserProfileModule_LogoutListener$libraries_releaseFactory(UserProfileModule module, Provider<UserProfileRepositoryLogoutListener> listenerProvider) { this.module = module; this.listenerProvider = listenerProvider; }
  /**
   * The repository installs its clear callback only on the listener instance it was built with.
   * Logout clears the profile only if this provider yields that same instance. A null module
   * result throws a NullPointerException.
   */
  @Override public LogoutListener get() { return Preconditions.checkNotNullFromProvides(module.logoutListener(listenerProvider.get())); }
  public static UserProfileModule_LogoutListener$libraries_releaseFactory create(UserProfileModule module, Provider<UserProfileRepositoryLogoutListener> listenerProvider) { return new UserProfileModule_LogoutListener$libraries_releaseFactory(module, listenerProvider); }
}
