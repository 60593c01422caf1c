/*
 * Dagger factory for the marketing adapter: each get pulls the Application and the default
 * message-center streamer from their providers and hands both to the module, which builds the
 * adapter. No result is cached here, so repeated calls reach the module each time.
 */
package com.dormeria.marketing;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MarketingModule_ProvideAirshipMarketingAdapter$lib_marketing_releaseFactory implements Factory<AirshipMarketingAdapter> {
  private final MarketingModule module;
  private final Provider<Application> applicationProvider;
  private final Provider<DefaultMessageCenterStreamer> streamerProvider;
  public MarketingModule_ProvideAirshipMarketingAdapter$lib_marketing_releaseFactory(MarketingModule module, Provider<Application> applicationProvider, Provider<DefaultMessageCenterStreamer> streamerProvider) { this.module = module; this.applicationProvider = applicationProvider; this.streamerProvider = streamerProvider; }
  /**
   * The application provider is resolved before the streamer provider; a null adapter from the
   * module is rejected with a NullPointerException.
   */
  @Override public AirshipMarketingAdapter get() { return Preconditions.checkNotNullFromProvides(module.provideAirshipMarketingAdapter(applicationProvider.get(), streamerProvider.get())); }
  public static MarketingModule_ProvideAirshipMarketingAdapter$lib_marketing_releaseFactory create(MarketingModule module, Provider<Application> applicationProvider, Provider<DefaultMessageCenterStreamer> streamerProvider) { return new MarketingModule_ProvideAirshipMarketingAdapter$lib_marketing_releaseFactory(module, applicationProvider, streamerProvider); }
}
