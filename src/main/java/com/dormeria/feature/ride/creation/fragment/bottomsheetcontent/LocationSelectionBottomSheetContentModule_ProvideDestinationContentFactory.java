package com.dormeria.feature.ride.creation.fragment.bottomsheetcontent;
import com.dormeria.feature.ride.creation.viewmodel.delegates.LocationSelectionDelegate;
import javax.inject.Provider;
public final class LocationSelectionBottomSheetContentModule_ProvideDestinationContentFactory implements dagger.internal.Factory<LocationSelectionBottomSheetContent> {
  private final LocationSelectionBottomSheetContentModule m; private final Provider<LocationSelectionDelegate> p;
  public LocationSelectionBottomSheetContentModule_ProvideDestinationContentFactory(LocationSelectionBottomSheetContentModule m, Provider<LocationSelectionDelegate> p) { this.m = m; this.p = p; }
  @Override public LocationSelectionBottomSheetContent get() { return m.provideDestinationContent(p.get()); }
  public static LocationSelectionBottomSheetContentModule_ProvideDestinationContentFactory create(LocationSelectionBottomSheetContentModule m, Provider<LocationSelectionDelegate> p) { return new LocationSelectionBottomSheetContentModule_ProvideDestinationContentFactory(m, p); }
}
