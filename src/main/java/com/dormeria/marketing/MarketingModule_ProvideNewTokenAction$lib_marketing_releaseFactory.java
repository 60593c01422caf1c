/*
 * Dagger factory for the action that passes a new push token on, built by the module from the
 * Application.
 */
package com.dormeria.marketing;

import android.app.Application;
import com.dormeria.marketing.action.NewFirebaseTokenAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MarketingModule_ProvideNewTokenAction$lib_marketing_releaseFactory implements Factory<NewFirebaseTokenAction> {
  private final MarketingModule module;
  private final Provider<Application> applicationProvider;
  public MarketingModule_ProvideNewTokenAction$lib_marketing_releaseFactory(MarketingModule module, Provider<Application> applicationProvider) { this.module = module; this.applicationProvider = applicationProvider; }
  /**
   * Each call resolves the Application afresh and hands it to the module; a null action throws
   * here.
   */
  @Override public NewFirebaseTokenAction get() { return Preconditions.checkNotNullFromProvides(module.provideNewTokenAction(applicationProvider.get())); }
  public static MarketingModule_ProvideNewTokenAction$lib_marketing_releaseFactory create(MarketingModule module, Provider<Application> applicationProvider) { return new MarketingModule_ProvideNewTokenAction$lib_marketing_releaseFactory(module, applicationProvider); }
}
