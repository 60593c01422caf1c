/*
 * Dagger factory that lets the module adapt the marketing manager into an FcmMessagingReceiver, so
 * the manager can be offered where such a receiver is expected.
 */
package com.dormeria.marketing;

import com.dormeria.lib.fcm.messaging.receiver.FcmMessagingReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MarketingModule_ProvideMarketingFirebaseMessagingService$lib_marketing_releaseFactory implements Factory<FcmMessagingReceiver> {
  private final MarketingModule module;
  private final Provider<MarketingManager> marketingManagerProvider;
  public MarketingModule_ProvideMarketingFirebaseMessagingService$lib_marketing_releaseFactory(MarketingModule module, Provider<MarketingManager> marketingManagerProvider) { this.module = module; this.marketingManagerProvider = marketingManagerProvider; }
  /**
   * The manager is looked up anew on each get; the receiver returned by the module goes out
   * unchanged once it passes the null check.
   */
  @Override public FcmMessagingReceiver get() { return Preconditions.checkNotNullFromProvides(module.provideMarketingFirebaseMessagingService(marketingManagerProvider.get())); }
  public static MarketingModule_ProvideMarketingFirebaseMessagingService$lib_marketing_releaseFactory create(MarketingModule module, Provider<MarketingManager> marketingManagerProvider) { return new MarketingModule_ProvideMarketingFirebaseMessagingService$lib_marketing_releaseFactory(module, marketingManagerProvider); }
}
