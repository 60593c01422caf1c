package com.dormeria.feature.ride.creation.fragment.bottomsheetcontent;
import com.dormeria.feature.ride.creation.viewmodel.delegates.TimeSelectionDelegate;
import javax.inject.Provider;
public final class TimeSelectionBottomSheetContent_Factory implements dagger.internal.Factory<TimeSelectionBottomSheetContent> {
  private final Provider<TimeSelectionDelegate> p; public TimeSelectionBottomSheetContent_Factory(Provider<TimeSelectionDelegate> p) { this.p = p; }
  @Override public TimeSelectionBottomSheetContent get() { return new TimeSelectionBottomSheetContent(p.get()); }
  public static TimeSelectionBottomSheetContent_Factory create(Provider<TimeSelectionDelegate> p) { return new TimeSelectionBottomSheetContent_Factory(p); }
}
