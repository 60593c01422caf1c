/*
 * Builds the FcmTokenUpdater from the user profile repository and the token state repository,
 * resolved through their providers.
 */
package com.dormeria.plugins.fcm;

import com.dormeria.plugins.userprofile.UserProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FcmTokenModule_ProvideFcmTokenUpdaterFactory implements Factory<FcmTokenUpdater> {
  private final FcmTokenModule module;
  private final Provider<UserProfileRepository> userProfileRepositoryProvider;
  private final Provider<FcmTokenStateRepository> repositoryProvider;
  public FcmTokenModule_ProvideFcmTokenUpdaterFactory(FcmTokenModule module, Provider<UserProfileRepository> userProfileRepositoryProvider, Provider<FcmTokenStateRepository> repositoryProvider) { this.module = module; this.userProfileRepositoryProvider = userProfileRepositoryProvider; this.repositoryProvider = repositoryProvider; }
  @Override public FcmTokenUpdater get() { return Preconditions.checkNotNullFromProvides(module.provideFcmTokenUpdater(userProfileRepositoryProvider.get(), repositoryProvider.get())); }
  public static FcmTokenModule_ProvideFcmTokenUpdaterFactory create(FcmTokenModule module, Provider<UserProfileRepository> userProfileRepositoryProvider, Provider<FcmTokenStateRepository> repositoryProvider) { return new FcmTokenModule_ProvideFcmTokenUpdaterFactory(module, userProfileRepositoryProvider, repositoryProvider); }
}
