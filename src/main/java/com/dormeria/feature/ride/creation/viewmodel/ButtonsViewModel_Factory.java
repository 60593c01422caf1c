/*
 * Builds ButtonsViewModel from five delegate providers, one for each interface the view model
 * forwards to. The constructor and create only store the providers; nothing is resolved until
 * get() runs. The providers follow the order of the view model's constructor parameters, and
 * because the five types all differ, a mismatch in that order fails to compile rather than wiring
 * the wrong delegate.
 */
package com.dormeria.feature.ride.creation.viewmodel;

import com.dormeria.feature.ride.creation.viewmodel.delegates.BackButtonClickDelegate;
import com.dormeria.feature.ride.creation.viewmodel.delegates.BackButtonVisibilityDelegate;
import com.dormeria.feature.ride.creation.viewmodel.delegates.MenuIconDelegate;
import com.dormeria.feature.ride.creation.viewmodel.delegates.MyLocationButtonDelegate;
import com.dormeria.feature.ride.creation.viewmodel.delegates.RideStateTrackingDelegate;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ButtonsViewModel_Factory implements Factory<ButtonsViewModel> {
  private final Provider<MenuIconDelegate> menuIconDelegateProvider;
  private final Provider<MyLocationButtonDelegate> myLocationButtonDelegateProvider;
  private final Provider<BackButtonVisibilityDelegate> backButtonVisibilityDelegateProvider;
  private final Provider<BackButtonClickDelegate> backButtonClickDelegateProvider;
  private final Provider<RideStateTrackingDelegate> rideStateTrackingDelegateProvider;
  public ButtonsViewModel_Factory(Provider<MenuIconDelegate> menuIconDelegateProvider, Provider<MyLocationButtonDelegate> myLocationButtonDelegateProvider, Provider<BackButtonVisibilityDelegate> backButtonVisibilityDelegateProvider, Provider<BackButtonClickDelegate> backButtonClickDelegateProvider, Provider<RideStateTrackingDelegate> rideStateTrackingDelegateProvider) { this.menuIconDelegateProvider = menuIconDelegateProvider; this.myLocationButtonDelegateProvider = myLocationButtonDelegateProvider; this.backButtonVisibilityDelegateProvider = backButtonVisibilityDelegateProvider; this.backButtonClickDelegateProvider = backButtonClickDelegateProvider; this.rideStateTrackingDelegateProvider = rideStateTrackingDelegateProvider; }
  /**
   * Asks each provider once per call, in parameter order, and hands the results straight to a new
   * ButtonsViewModel. BackButtonClickDelegate is also requested by MainViewModel_Factory; whether
   * both view models get one shared instance depends on how that provider is scoped, not on this
   * class.
   */
  @Override public ButtonsViewModel get() { return new ButtonsViewModel(menuIconDelegateProvider.get(), myLocationButtonDelegateProvider.get(), backButtonVisibilityDelegateProvider.get(), backButtonClickDelegateProvider.get(), rideStateTrackingDelegateProvider.get()); }
  /**
   * Static form of the constructor; it only creates the factory.
   */
  public static ButtonsViewModel_Factory create(Provider<MenuIconDelegate> menuIconDelegateProvider, Provider<MyLocationButtonDelegate> myLocationButtonDelegateProvider, Provider<BackButtonVisibilityDelegate> backButtonVisibilityDelegateProvider, Provider<BackButtonClickDelegate> backButtonClickDelegateProvider, Provider<RideStateTrackingDelegate> rideStateTrackingDelegateProvider) { return new ButtonsViewModel_Factory(menuIconDelegateProvider, myLocationButtonDelegateProvider, backButtonVisibilityDelegateProvider, backButtonClickDelegateProvider, rideStateTrackingDelegateProvider); }
}
