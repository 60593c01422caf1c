/*
 * Dagger factory that hands out the marketing manager's logout listener by calling the module's
 * provider method on each get, holding no instance of its own.
 */
package com.dormeria.marketing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketingModule_ProvideAirshipManagerLogoutListener$lib_marketing_releaseFactory implements Factory<MarketingManagerLogoutListener> {
  private final MarketingModule module;
  public MarketingModule_ProvideAirshipManagerLogoutListener$lib_marketing_releaseFactory(MarketingModule module) { this.module = module; }
  /**
   * A null from the module method throws a NullPointerException here rather than reaching an
   * injection site.
   */
  @Override public MarketingManagerLogoutListener get() { return Preconditions.checkNotNullFromProvides(module.provideAirshipManagerLogoutListener()); }
  public static MarketingModule_ProvideAirshipManagerLogoutListener$lib_marketing_releaseFactory create(MarketingModule module) { return new MarketingModule_ProvideAirshipManagerLogoutListener$lib_marketing_releaseFactory(module); }
}
