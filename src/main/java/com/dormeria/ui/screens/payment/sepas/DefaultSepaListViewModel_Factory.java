/*
 * Dagger factory for the SEPA list view model. It resolves the SEPA actions and the add-screen
 * action from their providers and passes them to a new DefaultSepaListViewModel on each get()
 * call.
 */
package com.dormeria.ui.screens.payment.sepas;

import com.dormeria.ui.screens.payment.actions.DefaultGetAddPaymentMethodScreenAction;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultSepaListViewModel_Factory implements Factory<DefaultSepaListViewModel> {
  private final Provider<SepaListActions> sepaListActionsProvider;
  private final Provider<DefaultGetAddPaymentMethodScreenAction> getAddPaymentMethodScreenActionProvider;

  public DefaultSepaListViewModel_Factory(Provider<SepaListActions> sepaListActionsProvider, Provider<DefaultGetAddPaymentMethodScreenAction> getAddPaymentMethodScreenActionProvider) { this.sepaListActionsProvider = sepaListActionsProvider; this.getAddPaymentMethodScreenActionProvider = getAddPaymentMethodScreenActionProvider; }

  /**
   * Both providers are queried per call, so the view model gets the current bindings each time.
   */
  @Override public DefaultSepaListViewModel get() { return new DefaultSepaListViewModel(sepaListActionsProvider.get(), getAddPaymentMethodScreenActionProvider.get()); }

  public static DefaultSepaListViewModel_Factory create(Provider<SepaListActions> sepaListActionsProvider, Provider<DefaultGetAddPaymentMethodScreenAction> getAddPaymentMethodScreenActionProvider) { return new DefaultSepaListViewModel_Factory(sepaListActionsProvider, getAddPaymentMethodScreenActionProvider); }
}
