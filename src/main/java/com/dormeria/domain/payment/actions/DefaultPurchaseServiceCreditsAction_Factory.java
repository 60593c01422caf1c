/*
 * Dagger Factory that builds DefaultPurchaseServiceCreditsAction from a DefaultPurchaseAction
 * provider and an IokiService provider.
 */
package com.dormeria.domain.payment.actions;

import com.dormeria.api.service.IokiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultPurchaseServiceCreditsAction_Factory implements Factory<DefaultPurchaseServiceCreditsAction> {
  private final Provider<DefaultPurchaseAction> purchaseActionProvider;
  private final Provider<IokiService> iokiServiceProvider;

  public DefaultPurchaseServiceCreditsAction_Factory(Provider<DefaultPurchaseAction> purchaseActionProvider, Provider<IokiService> iokiServiceProvider) { this.purchaseActionProvider = purchaseActionProvider; this.iokiServiceProvider = iokiServiceProvider; }

  /**
   * Arguments go in constructor order, purchase action before service. Each call reads both
   * providers and creates a new action.
   */
  @Override public DefaultPurchaseServiceCreditsAction get() { return new DefaultPurchaseServiceCreditsAction(purchaseActionProvider.get(), iokiServiceProvider.get()); }

  /**
   * Static way to build the factory from the two providers, in the same order.
   */
  public static DefaultPurchaseServiceCreditsAction_Factory create(Provider<DefaultPurchaseAction> purchaseActionProvider, Provider<IokiService> iokiServiceProvider) { return new DefaultPurchaseServiceCreditsAction_Factory(purchaseActionProvider, iokiServiceProvider); }
}
