/*
 * Dagger Factory for DefaultIsPaymentMethodTypeEnabledAction, given a BootstrapRepository
 * provider.
 */
package com.dormeria.domain.payment.actions;

import com.dormeria.plugins.bootstrap.BootstrapRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultIsPaymentMethodTypeEnabledAction_Factory implements Factory<DefaultIsPaymentMethodTypeEnabledAction> {
  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  public DefaultIsPaymentMethodTypeEnabledAction_Factory(Provider<BootstrapRepository> bootstrapRepositoryProvider) { this.bootstrapRepositoryProvider = bootstrapRepositoryProvider; }

  /**
   * Only the repository is injected. The action builds its own DefaultGetPaymentMethodTypesAction
   * from it, so no binding for the types action is needed. Each call yields a new instance.
   */
  @Override public DefaultIsPaymentMethodTypeEnabledAction get() { return new DefaultIsPaymentMethodTypeEnabledAction(bootstrapRepositoryProvider.get()); }

  /**
   * Static form of the constructor.
   */
  public static DefaultIsPaymentMethodTypeEnabledAction_Factory create(Provider<BootstrapRepository> bootstrapRepositoryProvider) { return new DefaultIsPaymentMethodTypeEnabledAction_Factory(bootstrapRepositoryProvider); }
}
