/*
 * Dagger factory that builds the DefaultUserProfileRepository through
 * UserProfileModule.defaultUserProfileRepository. Each get() takes one value from each of the
 * three providers (the service, the auth repository and the logout listener) and passes them to
 * the module method in that order. The factory keeps no instance, so every get() calls the module
 * again.
 */
package com.dormeria.plugins.userprofile;

import com.dormeria.api.service.IokiService;
import com.dormeria.plugins.authorization.UserAuthRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserProfileModule_DefaultUserProfileRepository$libraries_releaseFactory implements Factory<DefaultUserProfileRepository> {
  private final UserProfileModule module;
  private final Provider<IokiService> iokiServiceProvider;
  private final Provider<UserAuthRepository> userAuthRepositoryProvider;
  private final Provider<UserProfileRepositoryLogoutListener> logoutListenerProvider;
  public UserProfileModule_DefaultUserProfileRepository$libraries_releaseFactory(UserProfileModule module, Provider<IokiService> iokiServiceProvider, Provider<UserAuthRepository> userAuthRepositoryProvider, Provider<UserProfileRepositoryLogoutListener> logoutListenerProvider) { this.module = module; this.iokiServiceProvider = iokiServiceProvider; this.userAuthRepositoryProvider = userAuthRepositoryProvider; this.logoutListenerProvider = logoutListenerProvider; }
  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so a
   * null repository fails here and not later where it is injected.
   */
  @Override public DefaultUserProfileRepository get() { return Preconditions.checkNotNullFromProvides(module.defaultUserProfileRepository(iokiServiceProvider.get(), userAuthRepositoryProvider.get(), logoutListenerProvider.get())); }
  public static UserProfileModule_DefaultUserProfileRepository$libraries_releaseFactory create(UserProfileModule module, Provider<IokiService> iokiServiceProvider, Provider<UserAuthRepository> userAuthRepositoryProvider, Provider<UserProfileRepositoryLogoutListener> logoutListenerProvider) { return new UserProfileModule_DefaultUserProfileRepository$libraries_releaseFactory(module, iokiServiceProvider, userAuthRepositoryProvider, logoutListenerProvider); }
}
