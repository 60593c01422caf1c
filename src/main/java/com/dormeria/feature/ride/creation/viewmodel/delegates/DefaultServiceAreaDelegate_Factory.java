/*
 * Dagger factory that builds a DefaultServiceAreaDelegate from providers of the shared knot and
 * the ServiceAreaCreator.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates;

import com.dormeria.feature.ride.creation.domain.State;
import com.dormeria.plugins.servicearea.ServiceAreaCreator;
import dagger.internal.Factory;
import de.halfbit.knot.CompositeKnot;
import javax.inject.Provider;

public final class DefaultServiceAreaDelegate_Factory implements Factory<DefaultServiceAreaDelegate> {
  private final Provider<CompositeKnot<State>> knotProvider;
  private final Provider<ServiceAreaCreator> serviceAreaCreatorProvider;
  public DefaultServiceAreaDelegate_Factory(Provider<CompositeKnot<State>> knotProvider, Provider<ServiceAreaCreator> serviceAreaCreatorProvider) { this.knotProvider = knotProvider; this.serviceAreaCreatorProvider = serviceAreaCreatorProvider; }
  /**
   * Each get() reads both providers and constructs a new delegate, so any single-instance
   * behaviour comes from how the factory is used, not from here.
   */
  @Override public DefaultServiceAreaDelegate get() { return new DefaultServiceAreaDelegate(knotProvider.get(), serviceAreaCreatorProvider.get()); }
  /**
   * Static entry that keeps the providers unread until get() is called.
   */
  public static DefaultServiceAreaDelegate_Factory create(Provider<CompositeKnot<State>> knotProvider, Provider<ServiceAreaCreator> serviceAreaCreatorProvider) { return new DefaultServiceAreaDelegate_Factory(knotProvider, serviceAreaCreatorProvider); }
}
