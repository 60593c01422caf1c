/*
 * Dagger factory that exposes the marketing manager's app-start listener under the general
 * AppStartListener type, passing it through the module's provider method.
 */
package com.dormeria.marketing;

import com.dormeria.lifecycle.AppStartListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MarketingModule_ProvideAppStartListener$lib_marketing_releaseFactory implements Factory<AppStartListener> {
  private final MarketingModule module;
  private final Provider<MarketingManagerAppStartListener> listenerProvider;
  public MarketingModule_ProvideAppStartListener$lib_marketing_releaseFactory(MarketingModule module, Provider<MarketingManagerAppStartListener> listenerProvider) { this.module = module; this.listenerProvider = listenerProvider; }
  /**
   * The concrete listener is fetched from its provider on every call, then handed to the module;
   * if the module returns null, the call fails before the value leaves this factory.
   */
  @Override public AppStartListener get() { return Preconditions.checkNotNullFromProvides(module.provideAppStartListener(listenerProvider.get())); }
  public static MarketingModule_ProvideAppStartListener$lib_marketing_releaseFactory create(MarketingModule module, Provider<MarketingManagerAppStartListener> listenerProvider) { return new MarketingModule_ProvideAppStartListener$lib_marketing_releaseFactory(module, listenerProvider); }
}
