/*
 * Creates DefaultGetRecommendedMapViewportAction with a BootstrapRepository from its Provider. The
 * repository is looked up when get() runs rather than at construction, and each get() returns a
 * separate action that reads bootstrap data only when its Single is subscribed.
 */
package com.dormeria.feature.ride.creation.actions;

import com.dormeria.plugins.bootstrap.BootstrapRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultGetRecommendedMapViewportAction_Factory implements Factory<DefaultGetRecommendedMapViewportAction> {
  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;
  public DefaultGetRecommendedMapViewportAction_Factory(Provider<BootstrapRepository> bootstrapRepositoryProvider) { this.bootstrapRepositoryProvider = bootstrapRepositoryProvider; }
  @Override public DefaultGetRecommendedMapViewportAction get() { return new DefaultGetRecommendedMapViewportAction(bootstrapRepositoryProvider.get()); }
  public static DefaultGetRecommendedMapViewportAction_Factory create(Provider<BootstrapRepository> bootstrapRepositoryProvider) { return new DefaultGetRecommendedMapViewportAction_Factory(bootstrapRepositoryProvider); }
}
