/*
 * Builds the global notifications view model from five providers, one per constructor argument and
 * in the same order: incident source, announcement source, dismissal store, environment and net
 * client header. Each get calls every provider anew and builds a new view model. create is a
 * static way to obtain the factory from the same providers.
 */
package com.dormeria.ui.screens.main;

import com.dormeria.api.service.NetClientHeader;
import com.dormeria.lib.environment.Environment;
import com.dormeria.lib.incidents.IncidentProvider;
import com.dormeria.plugins.notification.DismissedNotificationsRepository;
import com.dormeria.plugins.notification.NotificationProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GlobalNotificationsViewModel_Factory implements Factory<GlobalNotificationsViewModel> {
  private final Provider<IncidentProvider> incidentProviderProvider;
  private final Provider<NotificationProvider> notificationProviderProvider;
  private final Provider<DismissedNotificationsRepository> dismissedNotificationsRepositoryProvider;
  private final Provider<Environment> environmentProvider;
  private final Provider<NetClientHeader> netClientHeaderProvider;

  /**
   * Only stores the providers; nothing is fetched until get.
   */
  public GlobalNotificationsViewModel_Factory(Provider<IncidentProvider> incidentProviderProvider, Provider<NotificationProvider> notificationProviderProvider, Provider<DismissedNotificationsRepository> dismissedNotificationsRepositoryProvider, Provider<Environment> environmentProvider, Provider<NetClientHeader> netClientHeaderProvider) { this.incidentProviderProvider = incidentProviderProvider; this.notificationProviderProvider = notificationProviderProvider; this.dismissedNotificationsRepositoryProvider = dismissedNotificationsRepositoryProvider; this.environmentProvider = environmentProvider; this.netClientHeaderProvider = netClientHeaderProvider; }

  /**
   * One dismissal store is taken per call, so within a view model the store that actionNotify
   * reads and the one onDismissed writes are the same object.
   */
  @Override public GlobalNotificationsViewModel get() { return new GlobalNotificationsViewModel(incidentProviderProvider.get(), notificationProviderProvider.get(), dismissedNotificationsRepositoryProvider.get(), environmentProvider.get(), netClientHeaderProvider.get()); }

  /**
   * Equivalent to calling the constructor with the same five providers.
   */
  public static GlobalNotificationsViewModel_Factory create(Provider<IncidentProvider> incidentProviderProvider, Provider<NotificationProvider> notificationProviderProvider, Provider<DismissedNotificationsRepository> dismissedNotificationsRepositoryProvider, Provider<Environment> environmentProvider, Provider<NetClientHeader> netClientHeaderProvider) { return new GlobalNotificationsViewModel_Factory(incidentProviderProvider, notificationProviderProvider, dismissedNotificationsRepositoryProvider, environmentProvider, netClientHeaderProvider); }
}
