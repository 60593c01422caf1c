/*
 * Dagger factory for the IokiServiceDecoratorFactory that
 * UserProfileModule.serviceDecoratorFactory builds from a UserProfileUpdater. Each get() asks the
 * updater provider for a value and calls the module anew. If the module returns null,
 * checkNotNullFromProvides throws a NullPointerException.
 */
package com.dormeria.plugins.userprofile;

import com.dormeria.api.decorator.IokiServiceDecoratorFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserProfileModule_ServiceDecoratorFactory$libraries_releaseFactory implements Factory<IokiServiceDecoratorFactory> {
  private final UserProfileModule module;
  private final Provider<UserProfileUpdater> userProfileUpdaterProvider;
  public UserProfileModule_ServiceDecoratorFactory$libraries_releaseFactory(UserProfileModule module, Provider<UserProfileUpdater> userProfileUpdaterProvider) { this.module = module; this.userProfileUpdaterProvider = userProfileUpdaterProvider; }
  @Override public IokiServiceDecoratorFactory get() { return Preconditions.checkNotNullFromProvides(module.serviceDecoratorFactory(userProfileUpdaterProvider.get())); }
  public static UserProfileModule_ServiceDecoratorFactory$libraries_releaseFactory create(UserProfileModule module, Provider<UserProfileUpdater> userProfileUpdaterProvider) { return new UserProfileModule_ServiceDecoratorFactory$libraries_releaseFactory(module, userProfileUpdaterProvider); }
}
