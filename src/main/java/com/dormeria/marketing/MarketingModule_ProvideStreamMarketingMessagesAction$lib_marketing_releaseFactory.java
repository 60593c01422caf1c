/*
 * Dagger factory for the action that streams marketing messages from the marketing manager. get
 * does not call the module itself but delegates to the static helper, so both paths share one null
 * check.
 */
package com.dormeria.marketing;

import com.dormeria.marketing.action.StreamMarketingMessagesAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MarketingModule_ProvideStreamMarketingMessagesAction$lib_marketing_releaseFactory implements Factory<StreamMarketingMessagesAction> {
  private final MarketingModule module;
  private final Provider<MarketingManager> marketingManagerProvider;
  public MarketingModule_ProvideStreamMarketingMessagesAction$lib_marketing_releaseFactory(MarketingModule module, Provider<MarketingManager> marketingManagerProvider) { this.module = module; this.marketingManagerProvider = marketingManagerProvider; }
  /**
   * Resolving the manager here keeps the helper free of providers.
   */
  @Override public StreamMarketingMessagesAction get() { return provideStreamMarketingMessagesAction$lib_marketing_release(module, marketingManagerProvider.get()); }
  public static MarketingModule_ProvideStreamMarketingMessagesAction$lib_marketing_releaseFactory create(MarketingModule module, Provider<MarketingManager> marketingManagerProvider) { return new MarketingModule_ProvideStreamMarketingMessagesAction$lib_marketing_releaseFactory(module, marketingManagerProvider); }
  /**
   * Callers holding a module and a manager can build the action here without a factory instance; a
   * null from the module throws.
   */
  public static StreamMarketingMessagesAction provideStreamMarketingMessagesAction$lib_marketing_release(MarketingModule instance, MarketingManager marketingManager) { return Preconditions.checkNotNullFromProvides(instance.provideStreamMarketingMessagesAction(marketingManager)); }
}
