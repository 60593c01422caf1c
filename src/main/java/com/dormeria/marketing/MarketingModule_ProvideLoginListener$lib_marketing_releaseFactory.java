/*
 * Dagger factory that publishes the marketing manager's login listener as a general LoginListener
 * via the module's provider method.
 */
package com.dormeria.marketing;

import com.dormeria.lifecycle.LoginListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MarketingModule_ProvideLoginListener$lib_marketing_releaseFactory implements Factory<LoginListener> {
  private final MarketingModule module;
  private final Provider<MarketingManagerLoginListener> listenerProvider;
  public MarketingModule_ProvideLoginListener$lib_marketing_releaseFactory(MarketingModule module, Provider<MarketingManagerLoginListener> listenerProvider) { this.module = module; this.listenerProvider = listenerProvider; }
  /**
   * The concrete listener comes from its provider each time get runs; the module's return value is
   * checked for null before it is handed out.
   */
  @Override public LoginListener get() { return Preconditions.checkNotNullFromProvides(module.provideLoginListener(listenerProvider.get())); }
  public static MarketingModule_ProvideLoginListener$lib_marketing_releaseFactory create(MarketingModule module, Provider<MarketingManagerLoginListener> listenerProvider) { return new MarketingModule_ProvideLoginListener$lib_marketing_releaseFactory(module, listenerProvider); }
}
