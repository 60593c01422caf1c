/*
 * Dagger Factory for DefaultPurchasePersonalDiscountAction, holding providers for its
 * DefaultPurchaseAction and its IokiService.
 */
package com.dormeria.domain.payment.actions;

import com.dormeria.api.service.IokiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultPurchasePersonalDiscountAction_Factory implements Factory<DefaultPurchasePersonalDiscountAction> {
  private final Provider<DefaultPurchaseAction> purchaseActionProvider;
  private final Provider<IokiService> iokiServiceProvider;

  public DefaultPurchasePersonalDiscountAction_Factory(Provider<DefaultPurchaseAction> purchaseActionProvider, Provider<IokiService> iokiServiceProvider) { this.purchaseActionProvider = purchaseActionProvider; this.iokiServiceProvider = iokiServiceProvider; }

  /**
   * Pulls both dependencies again on each call and passes them in constructor order, purchase
   * action first and then the service. Every get() returns a new action.
   */
  @Override public DefaultPurchasePersonalDiscountAction get() { return new DefaultPurchasePersonalDiscountAction(purchaseActionProvider.get(), iokiServiceProvider.get()); }

  /**
   * Static counterpart of the constructor; the argument order matches it.
   */
  public static DefaultPurchasePersonalDiscountAction_Factory create(Provider<DefaultPurchaseAction> purchaseActionProvider, Provider<IokiService> iokiServiceProvider) { return new DefaultPurchasePersonalDiscountAction_Factory(purchaseActionProvider, iokiServiceProvider); }
}
