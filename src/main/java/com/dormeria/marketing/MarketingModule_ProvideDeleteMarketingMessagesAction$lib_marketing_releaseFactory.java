/*
 * Holds only a static helper that calls the module's delete-messages provider with a supplied
 * adapter; unlike its neighbours it keeps no providers and implements no Factory.
 */
package com.dormeria.marketing;

import com.dormeria.marketing.action.DeleteMarketingMessagesAction;

import dagger.internal.Preconditions;

public final class MarketingModule_ProvideDeleteMarketingMessagesAction$lib_marketing_releaseFactory {
  public MarketingModule_ProvideDeleteMarketingMessagesAction$lib_marketing_releaseFactory() {}
  public static DeleteMarketingMessagesAction provideDeleteMarketingMessagesAction$lib_marketing_release(MarketingModule instance, AirshipMarketingAdapter adapter) { return Preconditions.checkNotNullFromProvides(instance.provideDeleteMarketingMessagesAction(adapter)); }
}
