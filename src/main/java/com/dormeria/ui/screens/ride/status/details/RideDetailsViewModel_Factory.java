/*
 * Dagger factory for the ride details view model. It stores one provider per constructor
 * dependency: the ride observer and the two formatting actions. Each get() asks all three
 * providers for values and constructs a new view model from them.
 */
package com.dormeria.ui.screens.ride.status.details;

import com.dormeria.domain.payment.actions.FormatMoneyAction;
import com.dormeria.domain.payment.actions.FormatPaymentMethodAction;
import com.dormeria.plugins.ride.RideObserver;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RideDetailsViewModel_Factory implements Factory<RideDetailsViewModel> {
  private final Provider<RideObserver> rideObserverProvider;
  private final Provider<FormatMoneyAction> formatMoneyActionProvider;
  private final Provider<FormatPaymentMethodAction> formatPaymentMethodActionProvider;

  public RideDetailsViewModel_Factory(Provider<RideObserver> rideObserverProvider, Provider<FormatMoneyAction> formatMoneyActionProvider, Provider<FormatPaymentMethodAction> formatPaymentMethodActionProvider) { this.rideObserverProvider = rideObserverProvider; this.formatMoneyActionProvider = formatMoneyActionProvider; this.formatPaymentMethodActionProvider = formatPaymentMethodActionProvider; }

  /**
   * Providers are called in constructor order on every get(), so this factory caches no instance.
   */
  @Override public RideDetailsViewModel get() { return new RideDetailsViewModel(rideObserverProvider.get(), formatMoneyActionProvider.get(), formatPaymentMethodActionProvider.get()); }

  /**
   * create() makes a new factory around the given providers rather than sharing one instance.
   */
  public static RideDetailsViewModel_Factory create(Provider<RideObserver> rideObserverProvider, Provider<FormatMoneyAction> formatMoneyActionProvider, Provider<FormatPaymentMethodAction> formatPaymentMethodActionProvider) { return new RideDetailsViewModel_Factory(rideObserverProvider, formatMoneyActionProvider, formatPaymentMethodActionProvider); }
}
