/*
 * Dagger factory for the action that handles an incoming push payload, which the module builds
 * from the Application.
 */
package com.dormeria.marketing;

import android.app.Application;
import com.dormeria.marketing.action.FirebaseMessageReceivedAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MarketingModule_ProvideMessageReceivedAction$lib_marketing_releaseFactory implements Factory<FirebaseMessageReceivedAction> {
  private final MarketingModule module;
  private final Provider<Application> applicationProvider;
  public MarketingModule_ProvideMessageReceivedAction$lib_marketing_releaseFactory(MarketingModule module, Provider<Application> applicationProvider) { this.module = module; this.applicationProvider = applicationProvider; }
  /**
   * The Application is resolved when get runs; the built action is returned only after the
   * module's result passes the non-null check.
   */
  @Override public FirebaseMessageReceivedAction get() { return Preconditions.checkNotNullFromProvides(module.provideMessageReceivedAction(applicationProvider.get())); }
  public static MarketingModule_ProvideMessageReceivedAction$lib_marketing_releaseFactory create(MarketingModule module, Provider<Application> applicationProvider) { return new MarketingModule_ProvideMessageReceivedAction$lib_marketing_releaseFactory(module, applicationProvider); }
}
