/*
 * Dagger Factory for DefaultPurchaseAction, supplying its DefaultCreatePaypalClientTokenAction
 * from a provider.
 */
package com.dormeria.domain.payment.actions;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultPurchaseAction_Factory implements Factory<DefaultPurchaseAction> {
  private final Provider<DefaultCreatePaypalClientTokenAction> createPaypalClientTokenActionProvider;

  public DefaultPurchaseAction_Factory(Provider<DefaultCreatePaypalClientTokenAction> createPaypalClientTokenActionProvider) { this.createPaypalClientTokenActionProvider = createPaypalClientTokenActionProvider; }

  /**
   * Each call builds a separate DefaultPurchaseAction and pulls the token action from the provider
   * at that time.
   */
  @Override public DefaultPurchaseAction get() { return new DefaultPurchaseAction(createPaypalClientTokenActionProvider.get()); }

  /**
   * Static equivalent of the constructor.
   */
  public static DefaultPurchaseAction_Factory create(Provider<DefaultCreatePaypalClientTokenAction> createPaypalClientTokenActionProvider) { return new DefaultPurchaseAction_Factory(createPaypalClientTokenActionProvider); }
}
