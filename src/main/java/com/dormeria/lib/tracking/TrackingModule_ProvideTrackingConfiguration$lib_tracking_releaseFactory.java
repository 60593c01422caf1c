/*
 * Dagger factory for the tracking configuration. Each get() resolves the bootstrap repository and
 * then the user profile repository from their providers, and passes both to
 * TrackingModule.provideTrackingConfiguration.
 */
package com.dormeria.lib.tracking;

import com.dormeria.plugins.bootstrap.BootstrapRepository;
import com.dormeria.plugins.userprofile.UserProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrackingModule_ProvideTrackingConfiguration$lib_tracking_releaseFactory implements Factory<TrackingConfiguration> {
  private final TrackingModule module;
  /**
   * Providers are held rather than values, so each dependency is resolved only when get() runs,
   * not when this factory is built.
   */
  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;
  private final Provider<UserProfileRepository> userProfileRepositoryProvider;
  public TrackingModule_ProvideTrackingConfiguration$lib_tracking_releaseFactory(TrackingModule module, Provider<BootstrapRepository> bootstrapRepositoryProvider, Provider<UserProfileRepository> userProfileRepositoryProvider) { this.module = module; this.bootstrapRepositoryProvider = bootstrapRepositoryProvider; this.userProfileRepositoryProvider = userProfileRepositoryProvider; }
  /**
   * A null from the module method ends in NullPointerException from checkNotNullFromProvides,
   * rather than a null binding.
   */
  @Override public TrackingConfiguration get() { return Preconditions.checkNotNullFromProvides(module.provideTrackingConfiguration(bootstrapRepositoryProvider.get(), userProfileRepositoryProvider.get())); }
  /**
   * Static entry point that does the same as the constructor.
   */
  public static TrackingModule_ProvideTrackingConfiguration$lib_tracking_releaseFactory create(TrackingModule module, Provider<BootstrapRepository> bootstrapRepositoryProvider, Provider<UserProfileRepository> userProfileRepositoryProvider) { return new TrackingModule_ProvideTrackingConfiguration$lib_tracking_releaseFactory(module, bootstrapRepositoryProvider, userProfileRepositoryProvider); }
}
