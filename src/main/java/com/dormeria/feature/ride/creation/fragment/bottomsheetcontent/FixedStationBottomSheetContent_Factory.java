/*
 * Dagger Factory for FixedStationBottomSheetContent. Each get takes a LocationSelectionDelegate
 * from its provider and builds a new content with the fixed-stations title.
 */
package com.dormeria.feature.ride.creation.fragment.bottomsheetcontent;
import com.dormeria.feature.ride.creation.viewmodel.delegates.LocationSelectionDelegate;
import javax.inject.Provider;
public final class FixedStationBottomSheetContent_Factory implements dagger.internal.Factory<FixedStationBottomSheetContent> {
  private final Provider<LocationSelectionDelegate> delegateProvider; public FixedStationBottomSheetContent_Factory(Provider<LocationSelectionDelegate> delegateProvider) { this.delegateProvider = delegateProvider; }
  @Override public FixedStationBottomSheetContent get() { return new FixedStationBottomSheetContent(delegateProvider.get()); }
  /**
   * Static entry point that wraps the delegate provider in a new factory.
   */
  public static FixedStationBottomSheetContent_Factory create(Provider<LocationSelectionDelegate> delegateProvider) { return new FixedStationBottomSheetContent_Factory(delegateProvider); }
}
