/*
 * Dagger Factory for the Destination-qualified location content. Each get asks the module's
 * provideDestinationContent for a new content, passing in a delegate taken from the provider at
 * that call.
 */
package com.dormeria.feature.ride.creation.fragment.bottomsheetcontent;
import com.dormeria.feature.ride.creation.viewmodel.delegates.LocationSelectionDelegate;
import javax.inject.Provider;
public final class LocationSelectionBottomSheetContentModule_ProvideDestinationContentFactory implements dagger.internal.Factory<LocationSelectionBottomSheetContent> {
  private final LocationSelectionBottomSheetContentModule module; private final Provider<LocationSelectionDelegate> delegateProvider;
  public LocationSelectionBottomSheetContentModule_ProvideDestinationContentFactory(LocationSelectionBottomSheetContentModule module, Provider<LocationSelectionDelegate> delegateProvider) { this.module = module; this.delegateProvider = delegateProvider; }
  /**
   * Goes through the module instance it was given, so it yields content with the destination
   * title.
   */
  @Override public LocationSelectionBottomSheetContent get() { return module.provideDestinationContent(delegateProvider.get()); }
  /**
   * Static entry point that builds the factory from the module and the delegate provider.
   */
  public static LocationSelectionBottomSheetContentModule_ProvideDestinationContentFactory create(LocationSelectionBottomSheetContentModule module, Provider<LocationSelectionDelegate> delegateProvider) { return new LocationSelectionBottomSheetContentModule_ProvideDestinationContentFactory(module, delegateProvider); }
}
