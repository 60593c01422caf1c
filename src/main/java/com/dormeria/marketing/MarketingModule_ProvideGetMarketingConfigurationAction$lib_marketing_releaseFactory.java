/*
 * Dagger factory for the action that reports the user's marketing id. Each get resolves three
 * dependencies, the bootstrap repository, the user profile repository and a Context, in that
 * order, and hands all three to the module, which decides how they combine. Nothing is memoized,
 * so every get yields whatever the module returns on that call.
 */
package com.dormeria.marketing;

import android.content.Context;
import com.dormeria.marketing.action.GetMarketingConfigurationAction;
import com.dormeria.plugins.bootstrap.BootstrapRepository;
import com.dormeria.plugins.userprofile.UserProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MarketingModule_ProvideGetMarketingConfigurationAction$lib_marketing_releaseFactory implements Factory<GetMarketingConfigurationAction> {
  private final MarketingModule module;
  /**
   * Providers are kept rather than instances, so resolution waits until get is called.
   */
  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;
  private final Provider<UserProfileRepository> userProfileRepositoryProvider;
  private final Provider<Context> contextProvider;
  public MarketingModule_ProvideGetMarketingConfigurationAction$lib_marketing_releaseFactory(MarketingModule module, Provider<BootstrapRepository> bootstrapRepositoryProvider, Provider<UserProfileRepository> userProfileRepositoryProvider, Provider<Context> contextProvider) { this.module = module; this.bootstrapRepositoryProvider = bootstrapRepositoryProvider; this.userProfileRepositoryProvider = userProfileRepositoryProvider; this.contextProvider = contextProvider; }
  /**
   * A null action from the module surfaces as a NullPointerException from this line.
   */
  @Override public GetMarketingConfigurationAction get() { return Preconditions.checkNotNullFromProvides(module.provideGetMarketingConfigurationAction(bootstrapRepositoryProvider.get(), userProfileRepositoryProvider.get(), contextProvider.get())); }
  public static MarketingModule_ProvideGetMarketingConfigurationAction$lib_marketing_releaseFactory create(MarketingModule module, Provider<BootstrapRepository> bootstrapRepositoryProvider, Provider<UserProfileRepository> userProfileRepositoryProvider, Provider<Context> contextProvider) { return new MarketingModule_ProvideGetMarketingConfigurationAction$lib_marketing_releaseFactory(module, bootstrapRepositoryProvider, userProfileRepositoryProvider, contextProvider); }
}
