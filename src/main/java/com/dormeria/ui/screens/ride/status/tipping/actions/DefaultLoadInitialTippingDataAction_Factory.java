/*
 * Dagger factory that builds the initial tipping data loader from providers of the
 * selected-product action and the payment setup action.
 */
package com.dormeria.ui.screens.ride.status.tipping.actions;

import com.dormeria.lib.product.picker.action.GetSelectedProductAction;
import com.dormeria.ui.screens.ride.status.actions.LoadPaymentSetupAction;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultLoadInitialTippingDataAction_Factory implements Factory<DefaultLoadInitialTippingDataAction> {
  private final Provider<GetSelectedProductAction> getSelectedProductActionProvider;
  private final Provider<LoadPaymentSetupAction> loadPaymentSetupActionProvider;

  public DefaultLoadInitialTippingDataAction_Factory(Provider<GetSelectedProductAction> getSelectedProductActionProvider, Provider<LoadPaymentSetupAction> loadPaymentSetupActionProvider) { this.getSelectedProductActionProvider = getSelectedProductActionProvider; this.loadPaymentSetupActionProvider = loadPaymentSetupActionProvider; }

  /**
   * Asks both providers anew on each call and passes the results in constructor order.
   */
  @Override public DefaultLoadInitialTippingDataAction get() { return new DefaultLoadInitialTippingDataAction(getSelectedProductActionProvider.get(), loadPaymentSetupActionProvider.get()); }

  public static DefaultLoadInitialTippingDataAction_Factory create(Provider<GetSelectedProductAction> getSelectedProductActionProvider, Provider<LoadPaymentSetupAction> loadPaymentSetupActionProvider) { return new DefaultLoadInitialTippingDataAction_Factory(getSelectedProductActionProvider, loadPaymentSetupActionProvider); }
}
