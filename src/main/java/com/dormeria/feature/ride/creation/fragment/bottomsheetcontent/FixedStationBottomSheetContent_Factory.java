package com.dormeria.feature.ride.creation.fragment.bottomsheetcontent;
import com.dormeria.feature.ride.creation.viewmodel.delegates.LocationSelectionDelegate;
import javax.inject.Provider;
public final class FixedStationBottomSheetContent_Factory implements dagger.internal.Factory<FixedStationBottomSheetContent> {
  private final Provider<LocationSelectionDelegate> p; public FixedStationBottomSheetContent_Factory(Provider<LocationSelectionDelegate> p) { this.p = p; }
  @Override public FixedStationBottomSheetContent get() { return new FixedStationBottomSheetContent(p.get()); }
  public static FixedStationBottomSheetContent_Factory create(Provider<LocationSelectionDelegate> p) { return new FixedStationBottomSheetContent_Factory(p); }
}
