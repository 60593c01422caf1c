/*
 * Creates NotificationManager instances for injection; every get and every create call builds a
 * new object and caches nothing.
 */
package com.dormeria.plugins.notification;

import dagger.internal.Factory;

public final class NotificationManager_Factory implements Factory<NotificationManager> {
  public NotificationManager_Factory() {}
  @Override public NotificationManager get() { return new NotificationManager(); }
  public static NotificationManager_Factory create() { return new NotificationManager_Factory(); }
}
