/*
 * Builds DefaultLoadPaymentSetupAction from providers of its three payment actions: the method
 * types, the payment methods and the preferred-method finder. Nothing is resolved until get(), and
 * every get() resolves all three again and creates a new action.
 */
package com.dormeria.ui.screens.ride.status.actions;

import com.dormeria.domain.payment.actions.FindPreferredPaymentMethodAction;
import com.dormeria.domain.payment.actions.GetPaymentMethodTypesAction;
import com.dormeria.domain.payment.actions.GetPaymentMethodsAction;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultLoadPaymentSetupAction_Factory implements Factory<DefaultLoadPaymentSetupAction> {
  private final Provider<GetPaymentMethodTypesAction> getPaymentMethodTypesActionProvider;
  private final Provider<GetPaymentMethodsAction> getPaymentMethodsActionProvider;
  private final Provider<FindPreferredPaymentMethodAction> findPreferredPaymentMethodActionProvider;

  public DefaultLoadPaymentSetupAction_Factory(Provider<GetPaymentMethodTypesAction> getPaymentMethodTypesActionProvider, Provider<GetPaymentMethodsAction> getPaymentMethodsActionProvider, Provider<FindPreferredPaymentMethodAction> findPreferredPaymentMethodActionProvider) { this.getPaymentMethodTypesActionProvider = getPaymentMethodTypesActionProvider; this.getPaymentMethodsActionProvider = getPaymentMethodsActionProvider; this.findPreferredPaymentMethodActionProvider = findPreferredPaymentMethodActionProvider; }

  /**
   * The argument order matches the constructor: types, then methods, then the finder. This is also
   * the order in which perform zips the first two and then applies the finder.
   */
  @Override public DefaultLoadPaymentSetupAction get() { return new DefaultLoadPaymentSetupAction(getPaymentMethodTypesActionProvider.get(), getPaymentMethodsActionProvider.get(), findPreferredPaymentMethodActionProvider.get()); }

  /**
   * Returns a new factory over the same providers, equivalent to the constructor.
   */
  public static DefaultLoadPaymentSetupAction_Factory create(Provider<GetPaymentMethodTypesAction> getPaymentMethodTypesActionProvider, Provider<GetPaymentMethodsAction> getPaymentMethodsActionProvider, Provider<FindPreferredPaymentMethodAction> findPreferredPaymentMethodActionProvider) { return new DefaultLoadPaymentSetupAction_Factory(getPaymentMethodTypesActionProvider, getPaymentMethodsActionProvider, findPreferredPaymentMethodActionProvider); }
}
