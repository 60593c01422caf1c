/*
 * Supplies BookingDelegate instances wired with a PurchaseBookingAction and a CancelRideAction.
 * Both dependencies are held as Providers and resolved only when get() runs, then handed to
 * newInstance in the order the BookingDelegate constructor expects.
 */
package com.dormeria.ui.screens.ride.status.delegates;

import com.dormeria.domain.payment.actions.PurchaseBookingAction;
import com.dormeria.ui.screens.ride.status.actions.CancelRideAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingDelegate_Factory implements Factory<BookingDelegate> {
  private final Provider<PurchaseBookingAction> purchaseBookingActionProvider;

  private final Provider<CancelRideAction> cancelRideActionProvider;

  public BookingDelegate_Factory(Provider<PurchaseBookingAction> purchaseBookingActionProvider,
      Provider<CancelRideAction> cancelRideActionProvider) {
    this.purchaseBookingActionProvider = purchaseBookingActionProvider;
    this.cancelRideActionProvider = cancelRideActionProvider;
  }

  @Override
  public BookingDelegate get() {
    // Each call asks both providers again and builds a new delegate; nothing is cached in this
    // factory, so any sharing depends on what the providers themselves return.
    return newInstance(purchaseBookingActionProvider.get(), cancelRideActionProvider.get());
  }

  public static BookingDelegate_Factory create(
      Provider<PurchaseBookingAction> purchaseBookingActionProvider,
      Provider<CancelRideAction> cancelRideActionProvider) {
    return new BookingDelegate_Factory(purchaseBookingActionProvider, cancelRideActionProvider);
  }

  public static BookingDelegate newInstance(PurchaseBookingAction purchaseBookingAction,
      CancelRideAction cancelRideAction) {
    return new BookingDelegate(purchaseBookingAction, cancelRideAction);
  }
}
