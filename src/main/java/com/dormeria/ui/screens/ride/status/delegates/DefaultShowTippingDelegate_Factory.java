/*
 * Builds DefaultShowTippingDelegate from a LoadPaymentSetupAction, which
 * LoadPaymentSetupAction.Binders binds to DefaultLoadPaymentSetupAction, and from the ride status
 * CompositeKnot. Each get() resolves both providers and returns a new delegate. Within one
 * RideStatusScope component, the knot it receives is the same scoped instance
 * KnotRideStatusViewModel gets.
 */
package com.dormeria.ui.screens.ride.status.delegates;

import com.dormeria.ui.screens.ride.status.actions.LoadPaymentSetupAction;
import com.dormeria.ui.screens.ride.status.model.State;
import dagger.internal.Factory;
import de.halfbit.knot.CompositeKnot;
import javax.inject.Provider;

public final class DefaultShowTippingDelegate_Factory implements Factory<DefaultShowTippingDelegate> {
  private final Provider<LoadPaymentSetupAction> loadPaymentSetupActionProvider;
  private final Provider<CompositeKnot<State>> knotProvider;
  public DefaultShowTippingDelegate_Factory(Provider<LoadPaymentSetupAction> loadPaymentSetupActionProvider, Provider<CompositeKnot<State>> knotProvider) { this.loadPaymentSetupActionProvider = loadPaymentSetupActionProvider; this.knotProvider = knotProvider; }
  @Override public DefaultShowTippingDelegate get() { return new DefaultShowTippingDelegate(loadPaymentSetupActionProvider.get(), knotProvider.get()); }
  public static DefaultShowTippingDelegate_Factory create(Provider<LoadPaymentSetupAction> loadPaymentSetupActionProvider, Provider<CompositeKnot<State>> knotProvider) { return new DefaultShowTippingDelegate_Factory(loadPaymentSetupActionProvider, knotProvider); }
}
