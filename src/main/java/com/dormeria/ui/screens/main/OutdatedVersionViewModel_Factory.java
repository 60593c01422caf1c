/*
 * Builds the outdated-version view model from a provider of the version signal and a provider of
 * the network service. Both are asked anew on each get, and each get returns a new view model.
 */
package com.dormeria.ui.screens.main;

import com.dormeria.api.service.IokiService;
import com.dormeria.plugins.appversionoutdated.AppVersionOutdatedProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OutdatedVersionViewModel_Factory implements Factory<OutdatedVersionViewModel> {
  private final Provider<AppVersionOutdatedProvider> appVersionOutdatedProviderProvider;
  private final Provider<IokiService> iokiServiceProvider;

  /**
   * Stores both providers; neither is called until get.
   */
  public OutdatedVersionViewModel_Factory(Provider<AppVersionOutdatedProvider> appVersionOutdatedProviderProvider, Provider<IokiService> iokiServiceProvider) { this.appVersionOutdatedProviderProvider = appVersionOutdatedProviderProvider; this.iokiServiceProvider = iokiServiceProvider; }

  @Override public OutdatedVersionViewModel get() { return new OutdatedVersionViewModel(appVersionOutdatedProviderProvider.get(), iokiServiceProvider.get()); }

  /**
   * Static way to wrap the two providers in a new factory.
   */
  public static OutdatedVersionViewModel_Factory create(Provider<AppVersionOutdatedProvider> appVersionOutdatedProviderProvider, Provider<IokiService> iokiServiceProvider) { return new OutdatedVersionViewModel_Factory(appVersionOutdatedProviderProvider, iokiServiceProvider); }
}
