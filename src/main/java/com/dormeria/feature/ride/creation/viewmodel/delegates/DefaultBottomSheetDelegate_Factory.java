/*
 * Builds DefaultBottomSheetDelegate objects for Dagger from a CompositeKnot<State> and five bottom
 * sheet content objects. The constructor only stores six providers. get() resolves all six in a
 * fixed order and hands the values to newInstance, which calls the delegate's constructor
 * directly. create() is the static entry point that wires the providers, and newInstance can be
 * used on its own with ready-made dependencies. Nothing is cached, so each get() yields a new
 * delegate.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates;

import com.dormeria.feature.ride.creation.domain.State;
import com.dormeria.feature.ride.creation.fragment.bottomsheetcontent.FixedStationBottomSheetContent;
import com.dormeria.feature.ride.creation.fragment.bottomsheetcontent.LocationSelectionBottomSheetContent;
import com.dormeria.feature.ride.creation.fragment.bottomsheetcontent.OptionsBottomSheetContent;
import com.dormeria.feature.ride.creation.fragment.bottomsheetcontent.TimeSelectionBottomSheetContent;

import dagger.internal.Factory;

import de.halfbit.knot.CompositeKnot;

import javax.inject.Provider;

public final class DefaultBottomSheetDelegate_Factory
    implements Factory<DefaultBottomSheetDelegate> {
  private final Provider<CompositeKnot<State>> knotProvider;

  private final Provider<TimeSelectionBottomSheetContent> timeSelectionContentProvider;

  /**
   * Origin and destination content share the type LocationSelectionBottomSheetContent, so only the
   * position of these two providers tells them apart, and the type checker will not catch them
   * being swapped.
   */
  private final Provider<LocationSelectionBottomSheetContent>
      originSelectionBottomSheetContentProvider;

  private final Provider<LocationSelectionBottomSheetContent>
      destinationSelectionBottomSheetContentProvider;

  private final Provider<FixedStationBottomSheetContent> fixedStationBottomSheetContentProvider;

  private final Provider<OptionsBottomSheetContent> optionsBottomSheetContentProvider;

  public DefaultBottomSheetDelegate_Factory(
      Provider<CompositeKnot<State>> knotProvider,
      Provider<TimeSelectionBottomSheetContent> timeSelectionContentProvider,
      Provider<LocationSelectionBottomSheetContent> originSelectionBottomSheetContentProvider,
      Provider<LocationSelectionBottomSheetContent> destinationSelectionBottomSheetContentProvider,
      Provider<FixedStationBottomSheetContent> fixedStationBottomSheetContentProvider,
      Provider<OptionsBottomSheetContent> optionsBottomSheetContentProvider) {
    this.knotProvider = knotProvider;
    this.timeSelectionContentProvider = timeSelectionContentProvider;
    this.originSelectionBottomSheetContentProvider = originSelectionBottomSheetContentProvider;
    this.destinationSelectionBottomSheetContentProvider = destinationSelectionBottomSheetContentProvider;
    this.fixedStationBottomSheetContentProvider = fixedStationBottomSheetContentProvider;
    this.optionsBottomSheetContentProvider = optionsBottomSheetContentProvider;
  }

  @Override
  public DefaultBottomSheetDelegate get() {
    // Each provider is resolved on every call and in argument order: the third value becomes the
    // origin content and the fourth the destination content, matching the constructor parameters
    // in newInstance.
    return newInstance(knotProvider.get(), timeSelectionContentProvider.get(), originSelectionBottomSheetContentProvider.get(), destinationSelectionBottomSheetContentProvider.get(), fixedStationBottomSheetContentProvider.get(), optionsBottomSheetContentProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor; passing the destination provider
   * third would silently feed destination content into the origin slot.
   */
  public static DefaultBottomSheetDelegate_Factory create(
      Provider<CompositeKnot<State>> knotProvider,
      Provider<TimeSelectionBottomSheetContent> timeSelectionContentProvider,
      Provider<LocationSelectionBottomSheetContent> originSelectionBottomSheetContentProvider,
      Provider<LocationSelectionBottomSheetContent> destinationSelectionBottomSheetContentProvider,
      Provider<FixedStationBottomSheetContent> fixedStationBottomSheetContentProvider,
      Provider<OptionsBottomSheetContent> optionsBottomSheetContentProvider) {
    return new DefaultBottomSheetDelegate_Factory(knotProvider, timeSelectionContentProvider, originSelectionBottomSheetContentProvider, destinationSelectionBottomSheetContentProvider, fixedStationBottomSheetContentProvider, optionsBottomSheetContentProvider);
  }

  /**
   * Applies no null check of its own, unlike the module-backed factories, so any null handling
   * rests with the DefaultBottomSheetDelegate constructor.
   */
  public static DefaultBottomSheetDelegate newInstance(CompositeKnot<State> knot,
      TimeSelectionBottomSheetContent timeSelectionContent,
      LocationSelectionBottomSheetContent originSelectionBottomSheetContent,
      LocationSelectionBottomSheetContent destinationSelectionBottomSheetContent,
      FixedStationBottomSheetContent fixedStationBottomSheetContent,
      OptionsBottomSheetContent optionsBottomSheetContent) {
    return new DefaultBottomSheetDelegate(knot, timeSelectionContent, originSelectionBottomSheetContent, destinationSelectionBottomSheetContent, fixedStationBottomSheetContent, optionsBottomSheetContent);
  }
}
