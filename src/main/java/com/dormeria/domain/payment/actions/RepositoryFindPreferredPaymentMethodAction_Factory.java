/*
 * Dagger Factory for RepositoryFindPreferredPaymentMethodAction, fed by a
 * PreferredPaymentMethodRepository provider.
 */
package com.dormeria.domain.payment.actions;

import com.dormeria.domain.payment.actions.util.PreferredPaymentMethodRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RepositoryFindPreferredPaymentMethodAction_Factory implements Factory<RepositoryFindPreferredPaymentMethodAction> {
  private final Provider<PreferredPaymentMethodRepository> preferredPaymentMethodRepositoryProvider;

  public RepositoryFindPreferredPaymentMethodAction_Factory(Provider<PreferredPaymentMethodRepository> preferredPaymentMethodRepositoryProvider) { this.preferredPaymentMethodRepositoryProvider = preferredPaymentMethodRepositoryProvider; }

  /**
   * Returns a new action on every call, wrapping the repository the provider gives; the action
   * only forwards find calls to it.
   */
  @Override public RepositoryFindPreferredPaymentMethodAction get() { return new RepositoryFindPreferredPaymentMethodAction(preferredPaymentMethodRepositoryProvider.get()); }

  /**
   * Static creator that mirrors the constructor and takes the same single provider.
   */
  public static RepositoryFindPreferredPaymentMethodAction_Factory create(Provider<PreferredPaymentMethodRepository> preferredPaymentMethodRepositoryProvider) { return new RepositoryFindPreferredPaymentMethodAction_Factory(preferredPaymentMethodRepositoryProvider); }
}
