/*
 * Dagger factory for DefaultGetAddPaymentMethodScreenAction. It holds one provider for each of the
 * action's two constructor arguments, in constructor order, and builds the action on request.
 */
package com.dormeria.ui.screens.payment.actions;

import com.dormeria.feature.payment.logpay.actions.UserHasLogPayAccountAction;
import com.dormeria.plugins.bootstrap.BootstrapRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultGetAddPaymentMethodScreenAction_Factory implements Factory<DefaultGetAddPaymentMethodScreenAction> {
  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;
  private final Provider<UserHasLogPayAccountAction> userHasLogPayAccountActionProvider;

  public DefaultGetAddPaymentMethodScreenAction_Factory(Provider<BootstrapRepository> bootstrapRepositoryProvider, Provider<UserHasLogPayAccountAction> userHasLogPayAccountActionProvider) { this.bootstrapRepositoryProvider = bootstrapRepositoryProvider; this.userHasLogPayAccountActionProvider = userHasLogPayAccountActionProvider; }

  /**
   * Dependencies are fetched on each call, so every get() returns a separate action instance.
   */
  @Override public DefaultGetAddPaymentMethodScreenAction get() { return new DefaultGetAddPaymentMethodScreenAction(bootstrapRepositoryProvider.get(), userHasLogPayAccountActionProvider.get()); }

  /**
   * Static creator equal to calling the constructor.
   */
  public static DefaultGetAddPaymentMethodScreenAction_Factory create(Provider<BootstrapRepository> bootstrapRepositoryProvider, Provider<UserHasLogPayAccountAction> userHasLogPayAccountActionProvider) { return new DefaultGetAddPaymentMethodScreenAction_Factory(bootstrapRepositoryProvider, userHasLogPayAccountActionProvider); }
}
