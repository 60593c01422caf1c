/*
 * Builds MainViewModel from ten delegate providers covering location permission requests, snackbar
 * messages, navigation, back handling, time and location selection, payment and ticket reminders,
 * and dialogs. The constructor and create only keep the providers, and each get() resolves all ten
 * and passes them to a new view model. Field order mirrors MainViewModel's constructor in
 * ViewModels.kt, and because the ten types are distinct, reordering one side without the other is
 * caught at compile time.
 */
package com.dormeria.feature.ride.creation.viewmodel;

import com.dormeria.feature.ride.creation.viewmodel.delegates.BackButtonClickDelegate;
import com.dormeria.feature.ride.creation.viewmodel.delegates.DialogDelegate;
import com.dormeria.feature.ride.creation.viewmodel.delegates.LocationPermissionDelegate;
import com.dormeria.feature.ride.creation.viewmodel.delegates.LocationSelectionDelegate;
import com.dormeria.feature.ride.creation.viewmodel.delegates.NavigateBackDelegate;
import com.dormeria.feature.ride.creation.viewmodel.delegates.NavigateDelegate;
import com.dormeria.feature.ride.creation.viewmodel.delegates.PaymentMethodReminderDelegate;
import com.dormeria.feature.ride.creation.viewmodel.delegates.SnackbarDelegate;
import com.dormeria.feature.ride.creation.viewmodel.delegates.TicketReminderDelegate;
import com.dormeria.feature.ride.creation.viewmodel.delegates.TimeSelectionDelegate;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * LocationPermissionDelegateModule binds this interface to DefaultLocationPermissionDelegate,
   * whose permission request stream MainViewModel then exposes.
   */
  private final Provider<LocationPermissionDelegate> locationPermissionDelegateProvider;
  /**
   * DefaultEventDelegates.kt binds this to DefaultSnackbarDelegate, which exposes the events of an
   * EventQueue<TextRef>.
   */
  private final Provider<SnackbarDelegate> snackbarDelegateProvider;
  private final Provider<NavigateDelegate> navigateDelegateProvider;
  /**
   * Also requested by ButtonsViewModel_Factory, so the back-click interface is reachable from both
   * the main and the buttons view model.
   */
  private final Provider<BackButtonClickDelegate> backButtonClickDelegateProvider;
  private final Provider<NavigateBackDelegate> navigateBackDelegateProvider;
  private final Provider<TimeSelectionDelegate> timeSelectionDelegateProvider;
  private final Provider<LocationSelectionDelegate> locationSelectionDelegateProvider;
  private final Provider<PaymentMethodReminderDelegate> paymentMethodReminderDelegateProvider;
  private final Provider<TicketReminderDelegate> ticketReminderDelegateProvider;
  private final Provider<DialogDelegate> dialogDelegateProvider;
  /**
   * Stores the providers without calling them, so building the factory resolves no delegate.
   */
  public MainViewModel_Factory(Provider<LocationPermissionDelegate> locationPermissionDelegateProvider, Provider<SnackbarDelegate> snackbarDelegateProvider, Provider<NavigateDelegate> navigateDelegateProvider, Provider<BackButtonClickDelegate> backButtonClickDelegateProvider, Provider<NavigateBackDelegate> navigateBackDelegateProvider, Provider<TimeSelectionDelegate> timeSelectionDelegateProvider, Provider<LocationSelectionDelegate> locationSelectionDelegateProvider, Provider<PaymentMethodReminderDelegate> paymentMethodReminderDelegateProvider, Provider<TicketReminderDelegate> ticketReminderDelegateProvider, Provider<DialogDelegate> dialogDelegateProvider) { this.locationPermissionDelegateProvider = locationPermissionDelegateProvider; this.snackbarDelegateProvider = snackbarDelegateProvider; this.navigateDelegateProvider = navigateDelegateProvider; this.backButtonClickDelegateProvider = backButtonClickDelegateProvider; this.navigateBackDelegateProvider = navigateBackDelegateProvider; this.timeSelectionDelegateProvider = timeSelectionDelegateProvider; this.locationSelectionDelegateProvider = locationSelectionDelegateProvider; this.paymentMethodReminderDelegateProvider = paymentMethodReminderDelegateProvider; this.ticketReminderDelegateProvider = ticketReminderDelegateProvider; this.dialogDelegateProvider = dialogDelegateProvider; }
  /**
   * Calls every provider exactly once per invocation, in field order, so any work a provider does
   * to build its delegate happens here rather than at construction. This class caches nothing: two
   * calls produce two view models, and they share delegates only where the providers themselves
   * return a shared instance.
   */
  @Override public MainViewModel get() { return new MainViewModel(locationPermissionDelegateProvider.get(), snackbarDelegateProvider.get(), navigateDelegateProvider.get(), backButtonClickDelegateProvider.get(), navigateBackDelegateProvider.get(), timeSelectionDelegateProvider.get(), locationSelectionDelegateProvider.get(), paymentMethodReminderDelegateProvider.get(), ticketReminderDelegateProvider.get(), dialogDelegateProvider.get()); }
  /**
   * Static form of the constructor; it only creates the factory.
   */
  public static MainViewModel_Factory create(Provider<LocationPermissionDelegate> locationPermissionDelegateProvider, Provider<SnackbarDelegate> snackbarDelegateProvider, Provider<NavigateDelegate> navigateDelegateProvider, Provider<BackButtonClickDelegate> backButtonClickDelegateProvider, Provider<NavigateBackDelegate> navigateBackDelegateProvider, Provider<TimeSelectionDelegate> timeSelectionDelegateProvider, Provider<LocationSelectionDelegate> locationSelectionDelegateProvider, Provider<PaymentMethodReminderDelegate> paymentMethodReminderDelegateProvider, Provider<TicketReminderDelegate> ticketReminderDelegateProvider, Provider<DialogDelegate> dialogDelegateProvider) { return new MainViewModel_Factory(locationPermissionDelegateProvider, snackbarDelegateProvider, navigateDelegateProvider, backButtonClickDelegateProvider, navigateBackDelegateProvider, timeSelectionDelegateProvider, locationSelectionDelegateProvider, paymentMethodReminderDelegateProvider, ticketReminderDelegateProvider, dialogDelegateProvider); }
}
