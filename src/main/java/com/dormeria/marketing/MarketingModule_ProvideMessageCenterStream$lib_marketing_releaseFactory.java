/*
 * Dagger factory that offers the default message-center streamer under the MessageCenterStreamer
 * type by routing it through the module.
 */
package com.dormeria.marketing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MarketingModule_ProvideMessageCenterStream$lib_marketing_releaseFactory implements Factory<MessageCenterStreamer> {
  private final MarketingModule module;
  private final Provider<DefaultMessageCenterStreamer> streamerProvider;
  public MarketingModule_ProvideMessageCenterStream$lib_marketing_releaseFactory(MarketingModule module, Provider<DefaultMessageCenterStreamer> streamerProvider) { this.module = module; this.streamerProvider = streamerProvider; }
  /**
   * Every get resolves the default streamer and passes it to the module; a null result is refused
   * with a NullPointerException.
   */
  @Override public MessageCenterStreamer get() { return Preconditions.checkNotNullFromProvides(module.provideMessageCenterStream(streamerProvider.get())); }
  public static MarketingModule_ProvideMessageCenterStream$lib_marketing_releaseFactory create(MarketingModule module, Provider<DefaultMessageCenterStreamer> streamerProvider) { return new MarketingModule_ProvideMessageCenterStream$lib_marketing_releaseFactory(module, streamerProvider); }
}
