/*
 * Dagger factory for the marketing login listener. It needs only the module, and each get()
 * returns what provideAirshipManagerLoginListener builds, a new listener per call at this level,
 * with null rejected by NullPointerException.
 */
package com.dormeria.marketing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketingModule_ProvideAirshipManagerLoginListener$lib_marketing_releaseFactory implements Factory<MarketingManagerLoginListener> {
  private final MarketingModule module;
  public MarketingModule_ProvideAirshipManagerLoginListener$lib_marketing_releaseFactory(MarketingModule module) { this.module = module; }
  @Override public MarketingManagerLoginListener get() { return Preconditions.checkNotNullFromProvides(module.provideAirshipManagerLoginListener()); }
  public static MarketingModule_ProvideAirshipManagerLoginListener$lib_marketing_releaseFactory create(MarketingModule module) { return new MarketingModule_ProvideAirshipManagerLoginListener$lib_marketing_releaseFactory(module); }
}
