/*
 * Dagger factory for the action that starts marketing for a user id, built by the module around
 * the marketing adapter.
 */
package com.dormeria.marketing;

import com.dormeria.marketing.action.InitializeMarketingAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MarketingModule_ProvideInitializeMarketingAction$lib_marketing_releaseFactory implements Factory<InitializeMarketingAction> {
  private final MarketingModule module;
  private final Provider<AirshipMarketingAdapter> adapterProvider;
  public MarketingModule_ProvideInitializeMarketingAction$lib_marketing_releaseFactory(MarketingModule module, Provider<AirshipMarketingAdapter> adapterProvider) { this.module = module; this.adapterProvider = adapterProvider; }
  /**
   * The adapter provider is consulted on every get; the module receives that adapter, and any null
   * it returns becomes a NullPointerException at once.
   */
  @Override public InitializeMarketingAction get() { return Preconditions.checkNotNullFromProvides(module.provideInitializeMarketingAction(adapterProvider.get())); }
  public static MarketingModule_ProvideInitializeMarketingAction$lib_marketing_releaseFactory create(MarketingModule module, Provider<AirshipMarketingAdapter> adapterProvider) { return new MarketingModule_ProvideInitializeMarketingAction$lib_marketing_releaseFactory(module, adapterProvider); }
}
