/*
 * Dagger factory for the tipping dialog's view model. It holds one Provider per constructor
 * dependency and asks each for an instance on every get, so each new view model receives whatever
 * those providers return at that moment.
 */
package com.dormeria.ui.screens.ride.status.tipping;

import com.dormeria.domain.payment.actions.FormatMoneyAction;
import com.dormeria.domain.payment.actions.FormatPaymentMethodAction;
import com.dormeria.domain.payment.actions.PurchaseTipAction;
import com.dormeria.ui.screens.ride.status.tipping.actions.DefaultLoadInitialTippingDataAction;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultTippingDialogViewModel_Factory implements Factory<DefaultTippingDialogViewModel> {
  private final Provider<FormatMoneyAction> formatMoneyActionProvider;
  private final Provider<FormatPaymentMethodAction> formatPaymentMethodActionProvider;
  private final Provider<DefaultLoadInitialTippingDataAction> loadInitialTippingDataActionProvider;
  private final Provider<PurchaseTipAction> purchaseTipActionProvider;

  /**
   * Stores the four providers unchanged; nothing is requested from them until get.
   */
  public DefaultTippingDialogViewModel_Factory(Provider<FormatMoneyAction> formatMoneyActionProvider, Provider<FormatPaymentMethodAction> formatPaymentMethodActionProvider, Provider<DefaultLoadInitialTippingDataAction> loadInitialTippingDataActionProvider, Provider<PurchaseTipAction> purchaseTipActionProvider) { this.formatMoneyActionProvider = formatMoneyActionProvider; this.formatPaymentMethodActionProvider = formatPaymentMethodActionProvider; this.loadInitialTippingDataActionProvider = loadInitialTippingDataActionProvider; this.purchaseTipActionProvider = purchaseTipActionProvider; }

  /**
   * Asks each provider anew per call and passes the results in constructor order: money formatter,
   * payment method formatter, initial data loader, purchase action.
   */
  @Override public DefaultTippingDialogViewModel get() { return new DefaultTippingDialogViewModel(formatMoneyActionProvider.get(), formatPaymentMethodActionProvider.get(), loadInitialTippingDataActionProvider.get(), purchaseTipActionProvider.get()); }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static DefaultTippingDialogViewModel_Factory create(Provider<FormatMoneyAction> formatMoneyActionProvider, Provider<FormatPaymentMethodAction> formatPaymentMethodActionProvider, Provider<DefaultLoadInitialTippingDataAction> loadInitialTippingDataActionProvider, Provider<PurchaseTipAction> purchaseTipActionProvider) { return new DefaultTippingDialogViewModel_Factory(formatMoneyActionProvider, formatPaymentMethodActionProvider, loadInitialTippingDataActionProvider, purchaseTipActionProvider); }
}
