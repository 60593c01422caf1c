/*
 * Supplies CreditCardListActions for the card list screen by letting CreditCardListModule combine
 * a StreamPaymentMethodsAction and a RemovePaymentMethodAction. get() pulls both actions from
 * their providers. The static helper then calls the module method and turns a null result into a
 * NullPointerException. create() only wires the module and providers, and no work happens until
 * get() is called.
 */
package com.dormeria.ui.screens.payment.cards;

import com.dormeria.domain.payment.actions.RemovePaymentMethodAction;
import com.dormeria.domain.payment.actions.StreamPaymentMethodsAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditCardListModule_ProvidesCreditCardListActions$app_csorangeReleaseFactory implements Factory<CreditCardListActions> {
  private final CreditCardListModule module;

  private final Provider<StreamPaymentMethodsAction> streamPaymentMethodsActionProvider;

  private final Provider<RemovePaymentMethodAction> removePaymentMethodActionProvider;

  public CreditCardListModule_ProvidesCreditCardListActions$app_csorangeReleaseFactory(CreditCardListModule module, Provider<StreamPaymentMethodsAction> streamPaymentMethodsActionProvider, Provider<RemovePaymentMethodAction> removePaymentMethodActionProvider) {
    this.module = module;
    this.streamPaymentMethodsActionProvider = streamPaymentMethodsActionProvider;
    this.removePaymentMethodActionProvider = removePaymentMethodActionProvider;
  }

  @Override
  public CreditCardListActions get() {
    // Both actions are resolved from their providers on every call, stream first and remove
    // second, matching the module method's parameter order.
    return providesCreditCardListActions$app_csorangeRelease(module, streamPaymentMethodsActionProvider.get(), removePaymentMethodActionProvider.get());
  }

  public static CreditCardListModule_ProvidesCreditCardListActions$app_csorangeReleaseFactory create(CreditCardListModule module, Provider<StreamPaymentMethodsAction> streamPaymentMethodsActionProvider, Provider<RemovePaymentMethodAction> removePaymentMethodActionProvider) {
    return new CreditCardListModule_ProvidesCreditCardListActions$app_csorangeReleaseFactory(module, streamPaymentMethodsActionProvider, removePaymentMethodActionProvider);
  }

  public static CreditCardListActions providesCreditCardListActions$app_csorangeRelease(
      CreditCardListModule instance, StreamPaymentMethodsAction streamPaymentMethodsAction,
      RemovePaymentMethodAction removePaymentMethodAction) {
    // checkNotNullFromProvides either guarantees the returned CreditCardListActions is non-null or
    // fails here, next to the module, rather than later in the screen.
    return Preconditions.checkNotNullFromProvides(instance.providesCreditCardListActions$app_csorangeRelease(streamPaymentMethodsAction, removePaymentMethodAction));
  }
}
