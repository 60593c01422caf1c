/*
 * Builds a BottomSheetViewModel on each get(), asking the provider for a delegate every time. The
 * provider yields the concrete DefaultBottomSheetDelegate, which the view model accepts as its
 * BottomSheetDelegate, the same pairing BottomSheetDelegateModule binds.
 */
package com.dormeria.feature.ride.creation.viewmodel;

import com.dormeria.feature.ride.creation.viewmodel.delegates.DefaultBottomSheetDelegate;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BottomSheetViewModel_Factory implements Factory<BottomSheetViewModel> {
  private final Provider<DefaultBottomSheetDelegate> bottomSheetDelegateProvider;
  public BottomSheetViewModel_Factory(Provider<DefaultBottomSheetDelegate> bottomSheetDelegateProvider) { this.bottomSheetDelegateProvider = bottomSheetDelegateProvider; }
  @Override public BottomSheetViewModel get() { return new BottomSheetViewModel(bottomSheetDelegateProvider.get()); }
  public static BottomSheetViewModel_Factory create(Provider<DefaultBottomSheetDelegate> bottomSheetDelegateProvider) { return new BottomSheetViewModel_Factory(bottomSheetDelegateProvider); }
}
