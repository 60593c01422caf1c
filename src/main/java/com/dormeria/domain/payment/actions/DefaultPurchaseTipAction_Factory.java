/*
 * Dagger Factory for DefaultPurchaseTipAction, whose constructor takes the IokiService first and
 * the DefaultPurchaseAction second.
 */
package com.dormeria.domain.payment.actions;

import com.dormeria.api.service.IokiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultPurchaseTipAction_Factory implements Factory<DefaultPurchaseTipAction> {
  private final Provider<IokiService> iokiServiceProvider;
  private final Provider<DefaultPurchaseAction> purchaseActionProvider;

  public DefaultPurchaseTipAction_Factory(Provider<IokiService> iokiServiceProvider, Provider<DefaultPurchaseAction> purchaseActionProvider) { this.iokiServiceProvider = iokiServiceProvider; this.purchaseActionProvider = purchaseActionProvider; }

  /**
   * Reads the providers in that order; swapping them would not compile, because the types differ.
   * Each call gives a new action.
   */
  @Override public DefaultPurchaseTipAction get() { return new DefaultPurchaseTipAction(iokiServiceProvider.get(), purchaseActionProvider.get()); }

  /**
   * Static creator with the same parameter order.
   */
  public static DefaultPurchaseTipAction_Factory create(Provider<IokiService> iokiServiceProvider, Provider<DefaultPurchaseAction> purchaseActionProvider) { return new DefaultPurchaseTipAction_Factory(iokiServiceProvider, purchaseActionProvider); }
}
