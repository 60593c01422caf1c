/*
 * Builds DefaultAnnouncementsDelegate from a NotificationSender provider. Each get() makes a new
 * delegate whose remembered product id starts null, so a new instance sends the current product's
 * announcements again. The class's RideCreationScope keeps one per scope.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates;

import com.dormeria.plugins.notification.NotificationSender;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultAnnouncementsDelegate_Factory implements Factory<DefaultAnnouncementsDelegate> {
  private final Provider<NotificationSender> notificationSenderProvider;
  public DefaultAnnouncementsDelegate_Factory(Provider<NotificationSender> notificationSenderProvider) { this.notificationSenderProvider = notificationSenderProvider; }
  @Override public DefaultAnnouncementsDelegate get() { return new DefaultAnnouncementsDelegate(notificationSenderProvider.get()); }
  public static DefaultAnnouncementsDelegate_Factory create(Provider<NotificationSender> notificationSenderProvider) { return new DefaultAnnouncementsDelegate_Factory(notificationSenderProvider); }
}
