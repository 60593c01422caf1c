/*
 * Dagger factory for the payments view model. It holds providers for the menu-items action and the
 * money formatter, and passes their values to a new DefaultPaymentsViewModel on each get().
 */
package com.dormeria.ui.screens.payment.main;

import com.dormeria.domain.payment.actions.DefaultFormatMoneyAction;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultPaymentsViewModel_Factory implements Factory<DefaultPaymentsViewModel> {
  private final Provider<GetPaymentMenuItemsAction> getPaymentMenuItemsActionProvider;
  private final Provider<DefaultFormatMoneyAction> formatMoneyActionProvider;

  public DefaultPaymentsViewModel_Factory(Provider<GetPaymentMenuItemsAction> getPaymentMenuItemsActionProvider, Provider<DefaultFormatMoneyAction> formatMoneyActionProvider) { this.getPaymentMenuItemsActionProvider = getPaymentMenuItemsActionProvider; this.formatMoneyActionProvider = formatMoneyActionProvider; }

  /**
   * Both providers are resolved on every call, so each view model gets whatever instances their
   * scopes hand out.
   */
  @Override public DefaultPaymentsViewModel get() { return new DefaultPaymentsViewModel(getPaymentMenuItemsActionProvider.get(), formatMoneyActionProvider.get()); }

  public static DefaultPaymentsViewModel_Factory create(Provider<GetPaymentMenuItemsAction> getPaymentMenuItemsActionProvider, Provider<DefaultFormatMoneyAction> formatMoneyActionProvider) { return new DefaultPaymentsViewModel_Factory(getPaymentMenuItemsActionProvider, formatMoneyActionProvider); }
}
