/*
 * Dagger factory for the check that tells whether marketing is supported, built by the module from
 * the Application.
 */
package com.dormeria.marketing;

import android.app.Application;
import com.dormeria.marketing.action.IsMarketingSupportedAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MarketingModule_ProvideIsMarketingSupportedAction$lib_marketing_releaseFactory implements Factory<IsMarketingSupportedAction> {
  private final MarketingModule module;
  private final Provider<Application> applicationProvider;
  public MarketingModule_ProvideIsMarketingSupportedAction$lib_marketing_releaseFactory(MarketingModule module, Provider<Application> applicationProvider) { this.module = module; this.applicationProvider = applicationProvider; }
  /**
   * The Application is resolved only when get runs; each call passes it to the module and rejects
   * a null result with a NullPointerException.
   */
  @Override public IsMarketingSupportedAction get() { return Preconditions.checkNotNullFromProvides(module.provideIsMarketingSupportedAction(applicationProvider.get())); }
  public static MarketingModule_ProvideIsMarketingSupportedAction$lib_marketing_releaseFactory create(MarketingModule module, Provider<Application> applicationProvider) { return new MarketingModule_ProvideIsMarketingSupportedAction$lib_marketing_releaseFactory(module, applicationProvider); }
}
