/*
 * Dagger factory that makes a RepositoryRemovePaymentMethodAction: get() asks its single provider
 * for a PaymentMethodRepository and builds a fresh action around it on every call. The static
 * create() just stores the provider in a new factory.
 */
package com.dormeria.domain.payment.actions;

import com.dormeria.domain.payment.actions.util.PaymentMethodRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RepositoryRemovePaymentMethodAction_Factory implements Factory<RepositoryRemovePaymentMethodAction> {
  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  public RepositoryRemovePaymentMethodAction_Factory(Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) { this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider; }

  @Override public RepositoryRemovePaymentMethodAction get() { return new RepositoryRemovePaymentMethodAction(paymentMethodRepositoryProvider.get()); }

  public static RepositoryRemovePaymentMethodAction_Factory create(Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) { return new RepositoryRemovePaymentMethodAction_Factory(paymentMethodRepositoryProvider); }
}
