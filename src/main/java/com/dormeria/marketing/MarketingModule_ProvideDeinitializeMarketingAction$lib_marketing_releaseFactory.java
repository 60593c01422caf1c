/*
 * Dagger factory for the action that shuts marketing down; it resolves the marketing adapter and
 * lets the module turn it into a DeinitializeMarketingAction.
 */
package com.dormeria.marketing;

import com.dormeria.marketing.action.DeinitializeMarketingAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MarketingModule_ProvideDeinitializeMarketingAction$lib_marketing_releaseFactory implements Factory<DeinitializeMarketingAction> {
  private final MarketingModule module;
  private final Provider<AirshipMarketingAdapter> adapterProvider;
  public MarketingModule_ProvideDeinitializeMarketingAction$lib_marketing_releaseFactory(MarketingModule module, Provider<AirshipMarketingAdapter> adapterProvider) { this.module = module; this.adapterProvider = adapterProvider; }
  /**
   * Each get asks the adapter provider again, so whether every action shares one adapter depends
   * on that provider's binding; a null action from the module throws.
   */
  @Override public DeinitializeMarketingAction get() { return Preconditions.checkNotNullFromProvides(module.provideDeinitializeMarketingAction(adapterProvider.get())); }
  public static MarketingModule_ProvideDeinitializeMarketingAction$lib_marketing_releaseFactory create(MarketingModule module, Provider<AirshipMarketingAdapter> adapterProvider) { return new MarketingModule_ProvideDeinitializeMarketingAction$lib_marketing_releaseFactory(module, adapterProvider); }
}
