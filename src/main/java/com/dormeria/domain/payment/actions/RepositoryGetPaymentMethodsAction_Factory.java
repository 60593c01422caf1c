/*
 * Dagger factory for RepositoryGetPaymentMethodsAction: each get() pulls a PaymentMethodRepository
 * from the held provider and passes it to the action's constructor, so every call returns a new
 * action. create() only wraps the provider and builds nothing yet.
 */
package com.dormeria.domain.payment.actions;

import com.dormeria.domain.payment.actions.util.PaymentMethodRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RepositoryGetPaymentMethodsAction_Factory implements Factory<RepositoryGetPaymentMethodsAction> {
  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  public RepositoryGetPaymentMethodsAction_Factory(Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) { this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider; }

  @Override public RepositoryGetPaymentMethodsAction get() { return new RepositoryGetPaymentMethodsAction(paymentMethodRepositoryProvider.get()); }

  public static RepositoryGetPaymentMethodsAction_Factory create(Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) { return new RepositoryGetPaymentMethodsAction_Factory(paymentMethodRepositoryProvider); }
}
