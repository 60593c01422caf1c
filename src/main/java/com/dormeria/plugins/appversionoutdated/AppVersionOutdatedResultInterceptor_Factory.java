/*
 * Dagger factory that builds the outdated-version result interceptor from the outdated-version
 * provider and the app version string.
 */
package com.dormeria.plugins.appversionoutdated;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppVersionOutdatedResultInterceptor_Factory implements Factory<AppVersionOutdatedResultInterceptor> {
  private final Provider<AppVersionOutdatedProvider> appVersionOutdatedProviderProvider;
  /**
   * The version is bound by plain String type, so whatever String binding the graph offers is what
   * the interceptor receives.
   */
  private final Provider<String> appVersionProvider;
  public AppVersionOutdatedResultInterceptor_Factory(Provider<AppVersionOutdatedProvider> appVersionOutdatedProviderProvider, Provider<String> appVersionProvider) { this.appVersionOutdatedProviderProvider = appVersionOutdatedProviderProvider; this.appVersionProvider = appVersionProvider; }
  /**
   * Both providers are resolved on each get, and a fresh interceptor is built each time.
   */
  @Override public AppVersionOutdatedResultInterceptor get() { return new AppVersionOutdatedResultInterceptor(appVersionOutdatedProviderProvider.get(), appVersionProvider.get()); }
  public static AppVersionOutdatedResultInterceptor_Factory create(Provider<AppVersionOutdatedProvider> appVersionOutdatedProviderProvider, Provider<String> appVersionProvider) { return new AppVersionOutdatedResultInterceptor_Factory(appVersionOutdatedProviderProvider, appVersionProvider); }
}
