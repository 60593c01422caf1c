/*
 * Supplies DismissedNotificationsRepository: each get takes SharedPreferences from its provider
 * and has the module wrap it in a new repository, so repeated calls give distinct repositories
 * over whatever preferences the provider returns.
 */
package com.dormeria.plugins.notification;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationModule_ProvideDismissedNotificationsRepository$libraries_releaseFactory implements Factory<DismissedNotificationsRepository> {
  private final NotificationModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  public NotificationModule_ProvideDismissedNotificationsRepository$libraries_releaseFactory(NotificationModule module, Provider<SharedPreferences> sharedPreferencesProvider) { this.module = module; this.sharedPreferencesProvider = sharedPreferencesProvider; }
  /**
   * Nothing is cached here. The dismissed ids live in the preferences, not in the repository, so
   * separate repository objects over the same preferences agree on what is dismissed.
   */
  @Override public DismissedNotificationsRepository get() { return Preconditions.checkNotNullFromProvides(module.provideDismissedNotificationsRepository(sharedPreferencesProvider.get())); }
  public static NotificationModule_ProvideDismissedNotificationsRepository$libraries_releaseFactory create(NotificationModule module, Provider<SharedPreferences> sharedPreferencesProvider) { return new NotificationModule_ProvideDismissedNotificationsRepository$libraries_releaseFactory(module, sharedPreferencesProvider); }
}
