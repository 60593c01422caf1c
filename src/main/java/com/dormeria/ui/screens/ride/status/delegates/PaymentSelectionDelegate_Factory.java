/*
 * Produces PaymentSelectionDelegate instances from a LoadPaymentSetupAction and a
 * SavePreferredPaymentMethodAction. The factory stores providers for both actions, and get()
 * resolves them in that order before constructing the delegate via newInstance, which callers can
 * also use directly when they already hold the two actions.
 */
package com.dormeria.ui.screens.ride.status.delegates;

import com.dormeria.domain.payment.actions.SavePreferredPaymentMethodAction;
import com.dormeria.ui.screens.ride.status.actions.LoadPaymentSetupAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentSelectionDelegate_Factory implements Factory<PaymentSelectionDelegate> {
  private final Provider<LoadPaymentSetupAction> loadPaymentSetupActionProvider;

  private final Provider<SavePreferredPaymentMethodAction> savePreferredPaymentMethodActionProvider;

  public PaymentSelectionDelegate_Factory(
      Provider<LoadPaymentSetupAction> loadPaymentSetupActionProvider,
      Provider<SavePreferredPaymentMethodAction> savePreferredPaymentMethodActionProvider) {
    this.loadPaymentSetupActionProvider = loadPaymentSetupActionProvider;
    this.savePreferredPaymentMethodActionProvider = savePreferredPaymentMethodActionProvider;
  }

  @Override
  public PaymentSelectionDelegate get() {
    // Providers are read on every call, so two get() calls give two separate delegates, each with
    // whatever the providers return at that time.
    return newInstance(loadPaymentSetupActionProvider.get(), savePreferredPaymentMethodActionProvider.get());
  }

  public static PaymentSelectionDelegate_Factory create(
      Provider<LoadPaymentSetupAction> loadPaymentSetupActionProvider,
      Provider<SavePreferredPaymentMethodAction> savePreferredPaymentMethodActionProvider) {
    return new PaymentSelectionDelegate_Factory(loadPaymentSetupActionProvider, savePreferredPaymentMethodActionProvider);
  }

  /**
   * Argument order matches the delegate constructor: the setup loader first, then the
   * preferred-method saver.
   */
  public static PaymentSelectionDelegate newInstance(
      LoadPaymentSetupAction loadPaymentSetupAction,
      SavePreferredPaymentMethodAction savePreferredPaymentMethodAction) {
    return new PaymentSelectionDelegate(loadPaymentSetupAction, savePreferredPaymentMethodAction);
  }
}
