/*
 * Dagger factory for RepositoryStreamPaymentMethodsAction: on each get() it takes a
 * PaymentMethodRepository from its provider and constructs a new action with it. create() wraps
 * the provider without calling it, so the repository is first requested on get().
 */
package com.dormeria.domain.payment.actions;

import com.dormeria.domain.payment.actions.util.PaymentMethodRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RepositoryStreamPaymentMethodsAction_Factory implements Factory<RepositoryStreamPaymentMethodsAction> {
  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  public RepositoryStreamPaymentMethodsAction_Factory(Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) { this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider; }

  @Override public RepositoryStreamPaymentMethodsAction get() { return new RepositoryStreamPaymentMethodsAction(paymentMethodRepositoryProvider.get()); }

  public static RepositoryStreamPaymentMethodsAction_Factory create(Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) { return new RepositoryStreamPaymentMethodsAction_Factory(paymentMethodRepositoryProvider); }
}
