/*
 * Builds the ride creation view model holder from the flow's knot, its disposables, the set of
 * primes and the four screen view models. Unlike the other factories here, get() does more than
 * allocate: the holder's init registers every prime on the knot, composes it and adds it to the
 * disposables.
 */
package com.dormeria.feature.ride.creation.viewmodel;

import com.dormeria.feature.ride.creation.domain.State;
import com.dormeria.lib.knot.PrimeRegistrar;
import dagger.internal.Factory;
import de.halfbit.knot.CompositeKnot;
import io.reactivex.disposables.CompositeDisposable;
import java.util.Set;
import javax.inject.Provider;

public final class RideCreationViewModelHolder_Factory implements Factory<RideCreationViewModelHolder> {
  private final Provider<CompositeKnot<State>> knotProvider;
  private final Provider<CompositeDisposable> disposablesProvider;
  private final Provider<Set<PrimeRegistrar<State>>> primesProvider;
  private final Provider<BottomSheetViewModel> bottomSheetViewModelProvider;
  private final Provider<MainViewModel> mainViewModelProvider;
  private final Provider<MapViewModel> mapViewModelProvider;
  private final Provider<ButtonsViewModel> buttonsViewModelProvider;
  public RideCreationViewModelHolder_Factory(Provider<CompositeKnot<State>> knotProvider, Provider<CompositeDisposable> disposablesProvider, Provider<Set<PrimeRegistrar<State>>> primesProvider, Provider<BottomSheetViewModel> bottomSheetViewModelProvider, Provider<MainViewModel> mainViewModelProvider, Provider<MapViewModel> mapViewModelProvider, Provider<ButtonsViewModel> buttonsViewModelProvider) { this.knotProvider = knotProvider; this.disposablesProvider = disposablesProvider; this.primesProvider = primesProvider; this.bottomSheetViewModelProvider = bottomSheetViewModelProvider; this.mainViewModelProvider = mainViewModelProvider; this.mapViewModelProvider = mapViewModelProvider; this.buttonsViewModelProvider = buttonsViewModelProvider; }
  /**
   * All seven providers are resolved before the holder's constructor runs, so every delegate and
   * view model exists by the time init registers the primes and composes the knot.
   */
  @Override public RideCreationViewModelHolder get() { return new RideCreationViewModelHolder(knotProvider.get(), disposablesProvider.get(), primesProvider.get(), bottomSheetViewModelProvider.get(), mainViewModelProvider.get(), mapViewModelProvider.get(), buttonsViewModelProvider.get()); }
  public static RideCreationViewModelHolder_Factory create(Provider<CompositeKnot<State>> knotProvider, Provider<CompositeDisposable> disposablesProvider, Provider<Set<PrimeRegistrar<State>>> primesProvider, Provider<BottomSheetViewModel> bottomSheetViewModelProvider, Provider<MainViewModel> mainViewModelProvider, Provider<MapViewModel> mapViewModelProvider, Provider<ButtonsViewModel> buttonsViewModelProvider) { return new RideCreationViewModelHolder_Factory(knotProvider, disposablesProvider, primesProvider, bottomSheetViewModelProvider, mainViewModelProvider, mapViewModelProvider, buttonsViewModelProvider); }
}
