/*
 * Dagger factory for DefaultCreditCardListViewModel that keeps one provider per constructor
 * argument and builds a new view model on each get(). The add-screen dependency is requested as
 * the concrete DefaultGetAddPaymentMethodScreenAction. The view model accepts it in place of the
 * GetAddPaymentMethodScreenAction interface because the class implements it.
 */
package com.dormeria.ui.screens.payment.cards;

import com.dormeria.domain.payment.actions.FormatPaymentMethodAction;
import com.dormeria.ui.screens.payment.actions.DefaultGetAddPaymentMethodScreenAction;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultCreditCardListViewModel_Factory implements Factory<DefaultCreditCardListViewModel> {
  private final Provider<CreditCardListActions> creditCardListActionsProvider;
  private final Provider<FormatPaymentMethodAction> formatPaymentMethodActionProvider;
  /**
   * Typed to the implementation class, so the graph must be able to supply
   * DefaultGetAddPaymentMethodScreenAction itself, which
   * DefaultGetAddPaymentMethodScreenAction_Factory does.
   */
  private final Provider<DefaultGetAddPaymentMethodScreenAction> getAddPaymentMethodScreenActionProvider;

  public DefaultCreditCardListViewModel_Factory(Provider<CreditCardListActions> creditCardListActionsProvider, Provider<FormatPaymentMethodAction> formatPaymentMethodActionProvider, Provider<DefaultGetAddPaymentMethodScreenAction> getAddPaymentMethodScreenActionProvider) { this.creditCardListActionsProvider = creditCardListActionsProvider; this.formatPaymentMethodActionProvider = formatPaymentMethodActionProvider; this.getAddPaymentMethodScreenActionProvider = getAddPaymentMethodScreenActionProvider; }

  /**
   * Providers are queried in constructor order on every call; no instance is kept.
   */
  @Override public DefaultCreditCardListViewModel get() { return new DefaultCreditCardListViewModel(creditCardListActionsProvider.get(), formatPaymentMethodActionProvider.get(), getAddPaymentMethodScreenActionProvider.get()); }

  /**
   * Static creator equal to calling the constructor.
   */
  public static DefaultCreditCardListViewModel_Factory create(Provider<CreditCardListActions> creditCardListActionsProvider, Provider<FormatPaymentMethodAction> formatPaymentMethodActionProvider, Provider<DefaultGetAddPaymentMethodScreenAction> getAddPaymentMethodScreenActionProvider) { return new DefaultCreditCardListViewModel_Factory(creditCardListActionsProvider, formatPaymentMethodActionProvider, getAddPaymentMethodScreenActionProvider); }
}
