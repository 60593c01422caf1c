/*
 * Static helper only: it asks the module for the action that records the user's marketing consent,
 * given the service and manager, and throws if the module returns null.
 */
package com.dormeria.marketing;

import com.dormeria.api.service.IokiService;
import com.dormeria.marketing.action.SetMarketingForUserAction;

import dagger.internal.Preconditions;

public final class MarketingModule_ProvideSetMarketingForUserAction$lib_marketing_releaseFactory {
  public MarketingModule_ProvideSetMarketingForUserAction$lib_marketing_releaseFactory() {}
  public static SetMarketingForUserAction provideSetMarketingForUserAction$lib_marketing_release(MarketingModule instance, IokiService iokiService, MarketingManager marketingManager) { return Preconditions.checkNotNullFromProvides(instance.provideSetMarketingForUserAction(iokiService, marketingManager)); }
}
