/*
 * Dagger factory that builds a DefaultTimeSelectionDelegate from providers of the shared knot and
 * the ConfigureTimePickerAction.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates;

import com.dormeria.feature.ride.creation.actions.ConfigureTimePickerAction;
import com.dormeria.feature.ride.creation.domain.State;
import dagger.internal.Factory;
import de.halfbit.knot.CompositeKnot;
import javax.inject.Provider;

public final class DefaultTimeSelectionDelegate_Factory implements Factory<DefaultTimeSelectionDelegate> {
  private final Provider<CompositeKnot<State>> knotProvider;
  private final Provider<ConfigureTimePickerAction> configureTimePickerActionProvider;
  public DefaultTimeSelectionDelegate_Factory(Provider<CompositeKnot<State>> knotProvider, Provider<ConfigureTimePickerAction> configureTimePickerActionProvider) { this.knotProvider = knotProvider; this.configureTimePickerActionProvider = configureTimePickerActionProvider; }
  /**
   * Each get() reads both providers and constructs a new delegate. The knot passed here is the one
   * onPreBookingTimeConfirmed later pushes changes into.
   */
  @Override public DefaultTimeSelectionDelegate get() { return new DefaultTimeSelectionDelegate(knotProvider.get(), configureTimePickerActionProvider.get()); }
  /**
   * Static entry taking providers, which stay unread until get().
   */
  public static DefaultTimeSelectionDelegate_Factory create(Provider<CompositeKnot<State>> knotProvider, Provider<ConfigureTimePickerAction> configureTimePickerActionProvider) { return new DefaultTimeSelectionDelegate_Factory(knotProvider, configureTimePickerActionProvider); }
}
