/*
 * Builds DefaultMenuIconDelegate for Dagger from two Providers read on each get(). Every call
 * constructs a new delegate with the drawer repository and marketing message action those
 * providers return.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates;

import com.dormeria.lib.navigation.drawer.DrawerRepository;
import com.dormeria.marketing.action.StreamMarketingMessagesAction;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultMenuIconDelegate_Factory implements Factory<DefaultMenuIconDelegate> {
  /**
   * Each field holds a Provider that is resolved only inside get().
   */
  private final Provider<DrawerRepository> drawerRepositoryProvider;
  private final Provider<StreamMarketingMessagesAction> streamMarketingMessagesActionProvider;
  public DefaultMenuIconDelegate_Factory(Provider<DrawerRepository> drawerRepositoryProvider, Provider<StreamMarketingMessagesAction> streamMarketingMessagesActionProvider) { this.drawerRepositoryProvider = drawerRepositoryProvider; this.streamMarketingMessagesActionProvider = streamMarketingMessagesActionProvider; }
  @Override public DefaultMenuIconDelegate get() { return new DefaultMenuIconDelegate(drawerRepositoryProvider.get(), streamMarketingMessagesActionProvider.get()); }
  /**
   * Wraps the two providers in a new factory without resolving them.
   */
  public static DefaultMenuIconDelegate_Factory create(Provider<DrawerRepository> drawerRepositoryProvider, Provider<StreamMarketingMessagesAction> streamMarketingMessagesActionProvider) { return new DefaultMenuIconDelegate_Factory(drawerRepositoryProvider, streamMarketingMessagesActionProvider); }
}
