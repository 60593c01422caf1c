/*
 * Dagger factory that publishes the marketing manager's logout listener as a general
 * LogoutListener; listenerProvider must deliver the MarketingManagerLogoutListener type that the
 * module's other logout factory yields.
 */
package com.dormeria.marketing;

import com.dormeria.lifecycle.LogoutListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MarketingModule_ProvideLogoutListener$lib_marketing_releaseFactory implements Factory<LogoutListener> {
  private final MarketingModule module;
  private final Provider<MarketingManagerLogoutListener> listenerProvider;
  public MarketingModule_ProvideLogoutListener$lib_marketing_releaseFactory(MarketingModule module, Provider<MarketingManagerLogoutListener> listenerProvider) { this.module = module; this.listenerProvider = listenerProvider; }
  /**
   * The listener is resolved on every get and passed through the module; a null return throws
   * instead of being handed out.
   */
  @Override public LogoutListener get() { return Preconditions.checkNotNullFromProvides(module.provideLogoutListener(listenerProvider.get())); }
  public static MarketingModule_ProvideLogoutListener$lib_marketing_releaseFactory create(MarketingModule module, Provider<MarketingManagerLogoutListener> listenerProvider) { return new MarketingModule_ProvideLogoutListener$lib_marketing_releaseFactory(module, listenerProvider); }
}
