/*
 * Exposes NotificationManager through its NotificationProvider and NotificationSender interfaces,
 * with each binding singleton-scoped. The dismissed-notification repository is built over the
 * injected SharedPreferences without a scope, so each request gets a new wrapper.
 */
package com.dormeria.plugins.notification

import android.content.SharedPreferences

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class NotificationModule {
    @Provides
    @Singleton
    fun provideAnnouncementProvider(notificationManager: NotificationManager): NotificationProvider = notificationManager

    @Provides
    @Singleton
    fun provideAnnouncementSender(notificationManager: NotificationManager): NotificationSender = notificationManager

    @Provides
    fun provideDismissedNotificationsRepository(sharedPreferences: SharedPreferences): DismissedNotificationsRepository =
        DismissedNotificationsRepository(sharedPreferences)
}
