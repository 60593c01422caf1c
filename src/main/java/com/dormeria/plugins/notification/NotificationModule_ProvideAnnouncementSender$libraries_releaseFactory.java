/*
 * Supplies the NotificationSender binding: get takes a NotificationManager from its provider and
 * returns it as a sender through the module method.
 */
package com.dormeria.plugins.notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationModule_ProvideAnnouncementSender$libraries_releaseFactory implements Factory<NotificationSender> {
  private final NotificationModule module;
  private final Provider<NotificationManager> notificationManagerProvider;
  public NotificationModule_ProvideAnnouncementSender$libraries_releaseFactory(NotificationModule module, Provider<NotificationManager> notificationManagerProvider) { this.module = module; this.notificationManagerProvider = notificationManagerProvider; }
  /**
   * Both the provider lookup and the module call repeat on every get, and checkNotNullFromProvides
   * rejects a null result with an exception.
   */
  @Override public NotificationSender get() { return Preconditions.checkNotNullFromProvides(module.provideAnnouncementSender(notificationManagerProvider.get())); }
  /**
   * Stores its arguments without resolving them.
   */
  public static NotificationModule_ProvideAnnouncementSender$libraries_releaseFactory create(NotificationModule module, Provider<NotificationManager> notificationManagerProvider) { return new NotificationModule_ProvideAnnouncementSender$libraries_releaseFactory(module, notificationManagerProvider); }
}
