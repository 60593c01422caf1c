package com.dormeria.feature.ride.creation.fragment.bottomsheetcontent;
import com.dormeria.feature.ride.creation.viewmodel.delegates.LocationSelectionDelegate;
import javax.inject.Provider;
public final class LocationSelectionBottomSheetContentModule_ProvideOriginContentFactory implements dagger.internal.Factory<LocationSelectionBottomSheetContent> {
  private final LocationSelectionBottomSheetContentModule m; private final Provider<LocationSelectionDelegate> p;
  public LocationSelectionBottomSheetContentModule_ProvideOriginContentFactory(LocationSelectionBottomSheetContentModule m, Provider<LocationSelectionDelegate> p) { this.m = m; this.p = p; }
  @Override public LocationSelectionBottomSheetContent get() { return m.provideOriginContent(p.get()); }
  public static LocationSelectionBottomSheetContentModule_ProvideOriginContentFactory create(LocationSelectionBottomSheetContentModule m, Provider<LocationSelectionDelegate> p) { return new LocationSelectionBottomSheetContentModule_ProvideOriginContentFactory(m, p); }
}
