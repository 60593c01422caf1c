package com.dormeria.feature.ride.creation.fragment.bottomsheetcontent;
import com.dormeria.feature.ride.creation.viewmodel.delegates.OptionsDelegate;
import javax.inject.Provider;
public final class OptionsBottomSheetContent_Factory implements dagger.internal.Factory<OptionsBottomSheetContent> {
  private final Provider<OptionsDelegate> p; public OptionsBottomSheetContent_Factory(Provider<OptionsDelegate> p) { this.p = p; }
  @Override public OptionsBottomSheetContent get() { return new OptionsBottomSheetContent(p.get()); }
  public static OptionsBottomSheetContent_Factory create(Provider<OptionsDelegate> p) { return new OptionsBottomSheetContent_Factory(p); }
}
