/*
 * Dagger factory for the marketing app start listener. Each get() resolves the MarketingManager
 * from its provider and passes it to MarketingModule.provideAirshipManagerAppStartListener,
 * throwing NullPointerException if that returns null.
 */
package com.dormeria.marketing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MarketingModule_ProvideAirshipManagerAppStartListener$lib_marketing_releaseFactory implements Factory<MarketingManagerAppStartListener> {
  private final MarketingModule module;
  /**
   * Held as a provider, so the manager, whose construction subscribes to logins and logouts, is
   * resolved only when get() runs.
   */
  private final Provider<MarketingManager> marketingManagerProvider;
  public MarketingModule_ProvideAirshipManagerAppStartListener$lib_marketing_releaseFactory(MarketingModule module, Provider<MarketingManager> marketingManagerProvider) { this.module = module; this.marketingManagerProvider = marketingManagerProvider; }
  @Override public MarketingManagerAppStartListener get() { return Preconditions.checkNotNullFromProvides(module.provideAirshipManagerAppStartListener(marketingManagerProvider.get())); }
  public static MarketingModule_ProvideAirshipManagerAppStartListener$lib_marketing_releaseFactory create(MarketingModule module, Provider<MarketingManager> marketingManagerProvider) { return new MarketingModule_ProvideAirshipManagerAppStartListener$lib_marketing_releaseFactory(module, marketingManagerProvider); }
}
