/*
 * Supplies the NotificationProvider binding by taking a NotificationManager from its provider and
 * passing it through the module method, which returns that same object under the provider
 * interface.
 */
package com.dormeria.plugins.notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationModule_ProvideAnnouncementProvider$libraries_releaseFactory implements Factory<NotificationProvider> {
  private final NotificationModule module;
  private final Provider<NotificationManager> notificationManagerProvider;
  public NotificationModule_ProvideAnnouncementProvider$libraries_releaseFactory(NotificationModule module, Provider<NotificationManager> notificationManagerProvider) { this.module = module; this.notificationManagerProvider = notificationManagerProvider; }
  /**
   * Nothing is cached, so each call asks the provider again; checkNotNullFromProvides throws if
   * the module method ever returns null.
   */
  @Override public NotificationProvider get() { return Preconditions.checkNotNullFromProvides(module.provideAnnouncementProvider(notificationManagerProvider.get())); }
  /**
   * Only stores its arguments, and no provider is called until get.
   */
  public static NotificationModule_ProvideAnnouncementProvider$libraries_releaseFactory create(NotificationModule module, Provider<NotificationManager> notificationManagerProvider) { return new NotificationModule_ProvideAnnouncementProvider$libraries_releaseFactory(module, notificationManagerProvider); }
}
