/*
 * Dagger Factory that builds a new TimeSelectionBottomSheetContent on each get, using the
 * TimeSelectionDelegate its provider returns at that moment.
 */
package com.dormeria.feature.ride.creation.fragment.bottomsheetcontent;
import com.dormeria.feature.ride.creation.viewmodel.delegates.TimeSelectionDelegate;
import javax.inject.Provider;
public final class TimeSelectionBottomSheetContent_Factory implements dagger.internal.Factory<TimeSelectionBottomSheetContent> {
  private final Provider<TimeSelectionDelegate> delegateProvider; public TimeSelectionBottomSheetContent_Factory(Provider<TimeSelectionDelegate> delegateProvider) { this.delegateProvider = delegateProvider; }
  @Override public TimeSelectionBottomSheetContent get() { return new TimeSelectionBottomSheetContent(delegateProvider.get()); }
  /**
   * Static entry point that wraps the delegate provider.
   */
  public static TimeSelectionBottomSheetContent_Factory create(Provider<TimeSelectionDelegate> delegateProvider) { return new TimeSelectionBottomSheetContent_Factory(delegateProvider); }
}
