/*
 * Builds a new OptionsBottomSheetContent on every get from an OptionsDelegate fetched at that
 * moment; create only wraps the given provider.
 */
package com.dormeria.feature.ride.creation.fragment.bottomsheetcontent;
import com.dormeria.feature.ride.creation.viewmodel.delegates.OptionsDelegate;
import javax.inject.Provider;
public final class OptionsBottomSheetContent_Factory implements dagger.internal.Factory<OptionsBottomSheetContent> {
  private final Provider<OptionsDelegate> delegateProvider; public OptionsBottomSheetContent_Factory(Provider<OptionsDelegate> delegateProvider) { this.delegateProvider = delegateProvider; }
  /**
   * Nothing is cached here, so whether contents share one delegate depends on the scope of the
   * OptionsDelegate binding.
   */
  @Override public OptionsBottomSheetContent get() { return new OptionsBottomSheetContent(delegateProvider.get()); }
  public static OptionsBottomSheetContent_Factory create(Provider<OptionsDelegate> delegateProvider) { return new OptionsBottomSheetContent_Factory(delegateProvider); }
}
